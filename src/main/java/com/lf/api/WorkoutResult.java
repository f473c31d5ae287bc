/*
 * Holds the summary figures of one workout and fills them from one of three sources: a live
 * WorkoutStream, a compact JSON object with short keys, or an XML report whose workout-summary,
 * vivo-block, user-profile and device-info sections are read in turn. The JSON and XML fillers
 * only overwrite fields whose key or element is present and parses, so a missing or bad value
 * leaves the earlier field value and usually logs a stack trace. The model id read from JSON
 * decides, through the sorted stepper table, whether climb data mean steps and floors and whether
 * average speed is also copied to spm. Getters then expose the results.
 */
package com.lf.api;

import android.util.Base64;
import android.util.Log;

import com.lf.api.models.Equipment;
import com.lf.api.models.WorkoutStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class WorkoutResult  implements Serializable
{

	/**
	 * Distance in the units held by distanceUnit when filled from JSON or XML; initByStream
	 * divides the stream's accumulated value by 100 and leaves distanceUnit untouched.
	 */
	private double distance;
	/**
	 * Set to 1 by initByStream, or read from the user-profile units element in XML; the JSON path
	 * never changes it.
	 */
	private int unit;
	private double elapsedTime;
	private double calories;
	private double distanceclimbed;
	private double averageSpeed;
	private double averagePace;
	private double averageIncline;
	private double averageLevel;
	private int averageHeartRate;
	private int averageMetts;
	private int averageWatts;
	private double speedLimit;
	private double levelLimit;
	private int workoutServerId;
	private int activityServerId;
	private double height;
	private String equipmentResult;
	private String guid;
	private int distanceUnit;
	private int distanceClimbedUnit;
	private int type;
	private Calendar workoutDate;
	private double averageRpm;
    private double averageStrideLength;
    private int modelId;

	private Equipment equipment;
    private double spm;
    /**
     * Model ids treated as steppers, searched with Arrays.binarySearch, so the array must stay
     * sorted ascending or lookups can miss.
     */
    public static final int[] stepper= {44, 45, 60, 61, 62, 63};
    private int steps;
    private double floorsClimbed;
    /**
     * Text of the last JSON object passed to setEquipmentResultFromQR.
     */
    private String rawResultJson;
	
	public int getDistanceUnit() {
		return distanceUnit;
	}

	public int getDistanceClimbedUnit() {
		return distanceClimbedUnit;
	}

	/**
	 * Only the JSON path sets floors, and only for stepper models; otherwise this stays 0.
	 */
	public double getFloorsClimbed() {
		return this.floorsClimbed;
	}

	public double getAverageRpm()
	{
	    return averageRpm;
	}

	public double getElapsedTime()
	{
	    return elapsedTime;
	}
	
	public int getAverageHeartRate()
	{
	    return averageHeartRate;
	}

	public int getAverageWatts()
	{
	    return averageWatts;
	}

	public int getAverageMetts()
	{
	    return averageMetts;
	}

	public double getAverageIncline()
	{
	    return averageIncline;
	}

	public String getGuid()
	{
	    return guid;
	}
	
	public double getCalories()
	{
	    return calories;
	}
	
	public double getDistance()
	{
	    return distance;
	}
	
	public Calendar getWorkoutDate()
	{
	    return workoutDate;
	}
	
    
    public double getDistanceclimbed()
    {
        return distanceclimbed;
    }

    private ArrayList<Object> strengthReps=new ArrayList<Object>();
    
    
    /**
     * The type field stays 0 with this constructor.
     */
    public WorkoutResult()
    {   
        strengthReps=new ArrayList<Object>();
    }

	public WorkoutResult(int ptype)
	{
		type = ptype;
		strengthReps=new ArrayList<Object>();
	}

	/**
	 * Derives speed and pace from the stream totals: accumulated distance 250 gives distance 2.5,
	 * and over 900 seconds (0.25 h) averageSpeed is 10.0, so averagePace is 6.0. Zero elapsed
	 * seconds make the double division yield Infinity, or NaN when distance is also 0, instead of
	 * throwing.
	 */
	public void initByStream(WorkoutStream DS) {
		distance=DS.getAccumulatedDistance()/100.0;
		unit=1;
		elapsedTime = DS.getWorkoutElapseSeconds();
		calories = DS.getAccumulatedCalories();
		double durationHour=elapsedTime/60/60;
		averageSpeed=distance/durationHour;
		// Average pace is minutes per unit, 60 / averageSpeed, e.g. 12.0 gives 5.0; zero speed gives 0.
		averagePace=averageSpeed!=0?60/averageSpeed:0;
		// The guid is the current time in milliseconds as decimal text, Base64-encoded without
		// padding, so two calls in the same millisecond get the same value.
		guid=Base64.encodeToString((System.currentTimeMillis()+"").getBytes(),Base64.NO_PADDING);
		distanceclimbed=DS.getAccumulatedDistanceClimbed();
		distanceClimbedUnit = 1;
	}

	/**
	 * Reads a JSON object whose short keys each map to one field; key order in the object does not
	 * matter, but t is read first because the stepper test below depends on it.
	 */
	void setEquipmentResultFromQR(JSONObject jobResult) {

		rawResultJson = jobResult.toString();
		if (jobResult.has("bs")){

		}
		if (jobResult.has("id")){

		}
		// t stays 0 when the key is absent or not an integer, and 0 is not in stepper, so such
		// input is handled as a non-stepper.
		int  t=0;
		if (jobResult.has("t"))
		{
			try {
				t = jobResult.getInt("t");
				modelId = t;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (jobResult.has("et")){
			try {
				elapsedTime = jobResult.getDouble("et");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (jobResult.has("c")){
			try {
				// Calories are truncated before storing, so 123.7 becomes 123.0.
				calories = (int)jobResult.getDouble("c");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// d is an object with value v and unit u; distance and distanceUnit are assigned only
		// after both are read, so a missing u leaves both unchanged.
		if (jobResult.has("d")){
			double dis=0;
			JSONObject  distObj=new JSONObject();
			try {
				dis = jobResult.getJSONObject("d").getDouble("v");
				distObj.put("parameterValue", dis);
				int u=jobResult.getJSONObject("d").getInt("u");
				distObj.put("parameterUnit", u);
				distanceUnit = u;
			    distance=dis;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		boolean isStepper = false;
		// binarySearch returns a non-negative index only when t is found.
		if (Arrays.binarySearch(stepper, t)>-1)
			isStepper=true;

		if (jobResult.has("dc")){
			try {

				// For steppers dc carries either a step count (u 1) or floors, converted at 17
				// steps per floor: 340 steps give 20.0 floors.
				if (isStepper)
				{	
				    int u = jobResult.getJSONObject("dc").getInt("u");
				    if (u == 1)
				    {
				        // steps
				        this.steps = (int) jobResult.getJSONObject("dc").getDouble("v");
				        this.floorsClimbed = this.steps / 17.0;
				    }
				    else
				    {
				        this.floorsClimbed = jobResult.getJSONObject("dc").getDouble("v");
				        // The cast applies to floorsClimbed before the multiplication, so 20.6
				        // floors give 20 * 17 = 340 steps.
				        this.steps = (int)this.floorsClimbed*17;
				    }

				}
				else
				{
				   	// Non-stepper climb is truncated to a whole number, and any failure under dc
				   	// is dropped without logging.
				   	distanceclimbed=(int) jobResult.getJSONObject("dc").getDouble("v");
				   	distanceClimbedUnit = jobResult.getJSONObject("dc").getInt("u");
				}
			} 
			catch (Exception e) 
			{}
		}
		// averageSpeed is stored before u is read, so a missing u still keeps the speed but skips
		// the copy to spm.
		if (jobResult.has("as")){
			try {
				JSONObject  distObj=new JSONObject();
				averageSpeed = jobResult.getJSONObject("as").getDouble("v");
				int u=jobResult.getJSONObject("as").getInt("u");
				if (isStepper)
				    this.spm= averageSpeed;
			} catch (Exception  e) {
				e.printStackTrace();
			}
		}
		// ap is minutes and seconds as m:s text, so 8:30 gives 8.5; a value without a colon fails
		// on the second part and leaves averagePace unchanged.
		if (jobResult.has("ap")){
			String  avgPaceValue="0";
			try {
				JSONObject  distObj=new JSONObject();
				avgPaceValue = jobResult.getJSONObject("ap").getString("v");
				String[] splitTime = avgPaceValue.split(":");		 // split into minutes and seconds
				averagePace = Double.parseDouble(splitTime[0])+Double.parseDouble(splitTime[1])/60;
			} catch (Exception   e) {
				e.printStackTrace();
			}
		}
		if (jobResult.has("ai")){
			try {
				averageIncline = jobResult.getDouble("ai");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (jobResult.has("al")){
			try {
				averageLevel = jobResult.getDouble("al");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (jobResult.has("ahr")){
			try {
				averageHeartRate = jobResult.getInt("ahr");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (jobResult.has("am")){
			try {
				averageMetts = (int) jobResult.getDouble("am");
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		if (jobResult.has("aw")){
			try {
				averageWatts = (int) jobResult.getDouble("aw");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (jobResult.has("ar")){
			try {
				averageRpm = jobResult.getDouble("ar");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (jobResult.has("asl")){
			try {
				averageStrideLength = jobResult.getDouble("asl");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// A present id replaces the time-based guid set by initByStream.
		if (jobResult.has("id")){
			try {
				guid = jobResult.getString("id");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// dt is tried against four patterns in order and the first that parses wins; when none
		// parses or dt cannot be read, workoutDate is still set, holding the current time from
		// Calendar.getInstance().
		if (jobResult.has("dt")){
			String dt="01-01-2000";
			Date thisDate = null;

			SimpleDateFormat forma1 = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy",Locale.US);
		    // This pattern takes a numeric zone offset such as +0000 after the seconds.
		    SimpleDateFormat forma2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
		    SimpleDateFormat forma3 = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy",Locale.US);
		    SimpleDateFormat forma4 = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy",Locale.US);
			Calendar calendar = Calendar.getInstance(); 
			try {
				dt = jobResult.getString("dt");
				// try each supported date format in turn
					try
					{
						Date da=forma1.parse(dt);
						thisDate = da;
					}
					catch (Exception  ee)
					{
						if (dt != null){
					         try{     
					              Date d=forma2.parse(dt);
					              thisDate = d;
					         }
					         catch (Exception e)
					         {
									  Log.e("lfconnect", "using 3rd format");
									  e.printStackTrace();
									try{
									      Date d=forma3.parse(dt);
									      thisDate = d;
									}
									catch (Exception thirdError)
									{
										thirdError.printStackTrace();
										  Log.e("lfconnect", "using 4th format");
										try{
											Date d=forma4.parse(dt);
											thisDate = d;
										}
										catch (Exception fourthError)

										{
											fourthError.printStackTrace();
										}

									}
				      }
				      
					}
					}

			} catch (Exception e) {
				
				
			}
			
			if (thisDate!=null)
			{
					calendar.setTime(thisDate);
			}
			this.workoutDate = calendar;
		}

	}

	/**
	 * Stores the raw XML, parses it into a DOM and copies the first workout-summary's child
	 * elements into the fields, then the vivo-block ids, the user-profile limits and a new
	 * Equipment from device-info. Parser and I/O errors are logged, not thrown, so on bad XML the
	 * fields keep their old values while equipmentResult already holds the new text.
	 */
	void setEquipmentResultxml(String resultxml) throws Exception	 {
	    this.equipmentResult = resultxml;
			
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// If the factory rejects either feature the error is ignored and parsing goes ahead with
		// its defaults.
		try
		{
			// keep external entities out of the parsed result
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		}
		catch (ParserConfigurationException e)
		{
		}
		DocumentBuilder db;
		try {
			db = dbf.newDocumentBuilder();

			// getBytes with no argument encodes with the platform default charset.
			byte[] bytes = resultxml.getBytes();
			InputStream is = new ByteArrayInputStream(bytes);
			Document doc = db.parse(is);

			// Without a workout-summary element this is null: getTextValue then returns null for
			// every summary value, and the getAttribute calls below throw inside their own try
			// blocks, so those fields are skipped.
			Element workoutSummary = (Element) doc.getElementsByTagName("workout-summary").item(0);

			String strCalories = getTextValue(workoutSummary, "calories");
			if(strCalories != null){
				try
				{
					calories = Double.parseDouble(strCalories);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}				
			}

			String strDistance = getTextValue(workoutSummary, "distance");
			if(strDistance != null){
				try
				{
					distance = Double.parseDouble(strDistance);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			try
            {
                // The distance unit goes through Double, so 1.0 becomes 1, while the climb unit
                // below uses Integer.parseInt and rejects 1.0; a failed parse leaves the unit
                // unchanged.
                distanceUnit = (int) Double.parseDouble(getAttribute(workoutSummary, "distance", "units"));
            }
            catch (Exception e)
            { 
            }
            try
            {
                distanceClimbedUnit = Integer.parseInt(getAttribute(workoutSummary, "distance-climbed", "units"));
            }
            catch (Exception e)
            { 
            }
			String strDistanceClimbed = getTextValue(workoutSummary, "distance-climbed");
			if(strDistanceClimbed != null){
				try
				{
					distanceclimbed = Double.parseDouble(strDistanceClimbed);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			
			String strAverageSpeed = getTextValue(workoutSummary, "average-speed");
			if(strAverageSpeed != null){
				try
				{
					averageSpeed = Double.parseDouble(strAverageSpeed);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			
			String strAverageLevel = getTextValue(workoutSummary, "average-level");
			if(strAverageLevel != null){
				
				try
				{
					averageLevel = Double.parseDouble(strAverageLevel);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			
			String strAverageHeartRate = getTextValue(workoutSummary, "average-heart-rate");
			if(strAverageHeartRate != null){
				
				try
				{
					averageHeartRate = (int)Double.parseDouble(strAverageHeartRate);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
						
			String strAverageMetts = getTextValue(workoutSummary, "average-mets");
			if(strAverageMetts != null){
				
				try
				{
					averageMetts = (int)Double.parseDouble(strAverageMetts);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			
			String strAveWatts = getTextValue(workoutSummary, "average-watts");
			if(strAveWatts != null){
				
				try
				{
					averageWatts = (int)Double.parseDouble(strAveWatts);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			
			String strAverageIncline = getTextValue(workoutSummary, "average-incline");
			if(strAverageIncline != null){
				
				try
				{
					averageIncline = Double.parseDouble(strAverageIncline);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}

			String avgPaceValue = getTextValue(workoutSummary, "average-pace");
			if(avgPaceValue != null){
				try
				{
					String[] splitTime = avgPaceValue.split(":");		// split into minutes and seconds
					// Same m:s rule as the JSON ap key: 8:30 gives 8.5.
					averagePace = Double.parseDouble(splitTime[0])+Double.parseDouble(splitTime[1])/60;
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}

			String strElapsedTime = getTextValue(workoutSummary, "elapsed-time");
			if(strElapsedTime != null){
				
				try
				{
					elapsedTime = Double.parseDouble(strElapsedTime);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			try
			{
				// Both ids share one try, so if activity-id fails workoutServerId has already been
				// set from assigned-prog-id.
				Element vivoblock = (Element) doc.getElementsByTagName("vivo-block").item(0);
				if (vivoblock != null)
				{
					workoutServerId = Integer.parseInt(getTextValue(vivoblock, "assigned-prog-id"));
					activityServerId = Integer.parseInt(getTextValue(vivoblock, "activity-id"));
				}
			}
			catch (Exception e)
	        { 
	        }
			try
			{
				// All user-profile values share one outer try: a bad units, speed-limit or
				// level-limit value skips every value after it, while height has its own try.
				Element userprofile = (Element) doc.getElementsByTagName("user-profile").item(0);
				String strUnits = getTextValue(userprofile, "units");
				if(strUnits != null){
					unit = Integer.parseInt(strUnits);					
				}
				 
				String strHeight = getTextValue(userprofile, "height");
				if(strHeight != null){					
					try
					{
						height = Double.parseDouble(strHeight);
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
				
				String strSpeedLimit = getTextValue(userprofile, "speed-limit");
				if(strSpeedLimit != null)
					speedLimit = Double.parseDouble(strSpeedLimit);				
				
				String strLevelLimit = getTextValue(userprofile, "level-limit");
				if(strLevelLimit != null)
					levelLimit = Double.parseDouble(strLevelLimit);
				
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			// A new Equipment replaces any earlier one on each successful parse, even when
			// device-info is absent, in which case its string fields are left null by
			// getTextValue.
			equipment = new Equipment();
			try
			{
				Element device = (Element) doc.getElementsByTagName("device-info").item(0);
				equipment.buildVersion = getTextValue(device,  "build-ver");
				String strDeviceType = getTextValue(device, "device-type");
				// A non-numeric device-type or manufacture-id throws and skips the version fields
				// read after it.
				if(strDeviceType != null){
					
					equipment.deviceType = Integer.parseInt(strDeviceType);					
				}
				String strManufactureId = getTextValue(device, "manufacture-id");
				if(strManufactureId != null){					
					equipment.manufactureID = Integer.parseInt(strManufactureId);					
				}
				
				equipment.softwareVersion = getTextValue(device, "software-ver");
				equipment.buildVersion = getTextValue(device, "build-ver");
				equipment.osVersion = getTextValue(device, "os-ver");
				equipment.mibVersion = getTextValue(device, "mib-ver");
				equipment.motorControllerVersion = getTextValue(device, "motor-controller-ver");
			}
			catch (Exception e) 
			{
		    	e.printStackTrace(); 
			}
		}
		
		catch (ParserConfigurationException e)
		{
			Log.e("workoutResult",e.toString());
				e.printStackTrace(); 
		}
		catch (SAXException e)
		{
			Log.e("workoutResult",e.toString());
				e.printStackTrace(); 
		}
		catch (IOException e) 
		{
			Log.e("workoutResult",e.toString());
				e.printStackTrace(); 
		}

	}

	/**
	 * Returns the text of the first matching descendant, or null when ele is null, there is no
	 * match or the matching element is empty.
	 */
	private String getTextValue(Element ele, String tagName) {
		String textVal = null;
		
		if( ele == null)
			return textVal;
		
	  // getElementsByTagName searches all descendants, not only direct children, in document
	  // order.
	  NodeList nl = ele.getElementsByTagName(tagName);
	  if(nl != null && nl.getLength() > 0) {
		  Element el = (Element)nl.item(0);
		  // Only the first child node is read; if that child is an element its node value is null.
		  if(el.getFirstChild() != null)
			  textVal = el.getFirstChild().getNodeValue();
	  }

	  return textVal;
	}

	/**
	 * Unlike getTextValue, a null ele throws NullPointerException; it returns null when no tag
	 * matches, and each caller catches the resulting parse failure.
	 */
	private String getAttribute(Element ele, String tagName, String attrib) {
		String textVal = null;
		  NodeList nl = ele.getElementsByTagName(tagName);
		  if(nl != null && nl.getLength() > 0) {
			  Element el = (Element)nl.item(0);
			  textVal = el.getAttribute(attrib);
		  }

		  return textVal;
	}
}
