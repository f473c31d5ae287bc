/*
 * Holds a user's profile together with two sets of OAuth credentials, and turns them into an XML
 * auto-login document or an OAuth header. The nested Builder collects tokens, the consumer key and
 * secret, and an optional JSON user object. build() requires the three apollo values, copies every
 * credential onto a new profile, then fills the profile fields through initByJSON, which maps JSON
 * keys onto the package-private setters. autoLoginString later reads those fields, preferring
 * apollo credentials over the plain ones, and emits a single-line XML string.
 * createRegularHeaderString separately formats an Authorization header value from a profile's
 * plain token and secret.
 */
package com.lf.api;

import android.util.Log;

import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class OauthProfile extends Oauth {
	public String apolloOAuthToken;
	public String apolloOAuthTokenSecret;
	public String apolloOAuthSignature;
	private int _id;
	private String _xid;
	private int _age;
	private int _locationId;
	/**
	 * Unit code: 1 when the JSON gave "M", 0 for any other value. initByJSON writes it and
	 * autoLoginString reads it. _heightUnits and _preferredUnit use the same coding.
	 */
	private int _weightUnits;
	private int _heightUnits;
	/**
	 * 0 when the JSON gave "m" and 1 for any other value. autoLoginString writes 0 back as "m" and
	 * anything else as "f".
	 */
	private int _gender;
	private int _preferredUnit;
	private Boolean _receivemessages = false;
	private Boolean _receiveEmailNotification = false;
	private Boolean _fbShareEnabled = false;
	private String _username;
	private String _firstname;
	private String _lastname;
	private String _email;
	private String _preferredlanguage = "";
	private String _consolePreferredLanguage = "en_US";
	private double _weight;
	private double _height;

	private Boolean _readPolicyTermsAgreement = false;
	private String _uuid;

	/**
	 * Last non-null JSON passed to initByJSON. Because it is transient, Java serialization skips
	 * it.
	 */
	private transient JSONObject jsonProfile;
	/**
	 * Set only from the JSON key createdOn, either by pattern parsing or by the date-only fallback
	 * in initByJSON.
	 */
	private Date joinedDate;

	public String oAuthToken;
	public String oAuthSignature;
	public String oAuthTokenSecret;

	@Override
	public String toString() {
		return "Nickname:"+_username+"\n"+"email:"+_email+"\n"+"weight:"+_weight+"\n"+"firName:"+_firstname+"\n"+
				"lastName:"+_lastname+"\n"+"WeightUnit:"+_weightUnits+"\n"+"heightUnits:"+_heightUnits+"\n"+
				"Gender:"+_gender+" joined date"+joinedDate;
	}
	void setID(int id){
		_id = id;
	}
	
	void setUsername(String username){
		_username = username;
	}
	
	void setEmail(String email){
		_email = email;
	}
	
	void setAge(int age){
		_age = age;
	}
	
	void setLocationID(int id){
		_locationId = id;
	}
	
	void setFirstname(String name){
		_firstname = name;
	}

	void setLastname(String name){
		_lastname = name;
	}

	void setGender(int gen){
		_gender = gen;
	}

	void setPreferredlanguage(String lan){
		_preferredlanguage = lan;
	}

	void setPreferredUnit(int unit){
		_preferredUnit = unit;
	}

	void setFbShareEnabled(Boolean enabled){
		_fbShareEnabled = enabled;
	}
	
	void setWeightUnits(int unit){
		_weightUnits = unit;
	}
	
	void setWeight(double wei){
		_weight = wei;
	}
	
	void setHeight(double heig){
		_height = heig;
	}
	
	void setHeightUnits(int units){
		_heightUnits = units;
	}
	
	/**
	 * Copies each recognised key of the JSON into a field; an absent key leaves its field at the
	 * current value. An exception while reading a value, such as a wrong type, is printed by the
	 * outer catch and stops the keys after it, while fields already set stay set.
	 */
	public void initByJSON(JSONObject profile){
		if (profile !=  null) {
			Log.e("profileJson",""+profile.toString());
			this.jsonProfile = profile;
		}
		try {
			if(profile.has("xid")) this._xid = profile.getString("xid");
			if(profile.has("uuid")) this._uuid = profile.getString("uuid");
			if(profile.has("age")) this.setAge(profile.getInt("age"));
			if(profile.has("emailAddress")) this.setEmail(profile.getString("emailAddress"));
			if(profile.has("hasFbSharing")) this.setFbShareEnabled(profile.get("hasFbSharing").equals("true"));
			if(profile.has("firstName")) this.setFirstname(profile.getString("firstName"));
			// Any gender value other than "m", including an empty string, maps to 1.
			if(profile.has("gender")) this.setGender(profile.get("gender").equals("m")?0:1);
			if(profile.has("height")) this.setHeight(profile.getDouble("height"));
			// Only the exact value "M" maps to 1; everything else, lower-case "m" included, maps
			// to 0.
			if(profile.has("heightUnit")) this.setHeightUnits(profile.get("heightUnit").equals("M")?1:0);
			if(profile.has("lastName")) this.setLastname(profile.getString("lastName"));
			if(profile.has("locationId")) this.setLocationID(profile.getInt("locationId"));
			if(profile.has("nickName")) this.setUsername(profile.getString("nickName"));
			if(profile.has("preferredLanguageCode")) this.setPreferredlanguage(profile.getString("preferredLanguageCode"));
			if(profile.has("preferredUnit")) this.setPreferredUnit(profile.get("preferredUnit").equals("M") ? 1:0);
			if(profile.has("userId")) this.setID(profile.getInt("userId"));
			if(profile.has("weight")) this.setWeight(profile.getDouble("weight"));
			if(profile.has("weightUnit")) this.setWeightUnits(profile.get("weightUnit").equals("M")?1:0);
			if(profile.has("consoleLanguage")) this._consolePreferredLanguage = profile.getString("consoleLanguage");

			// Skips values whose text contains null, such as the string "null".
			if (profile.has("createdOn") && !profile.getString("createdOn").contains("null")){
				String dateString = profile.getString("createdOn");
				try {
					SimpleDateFormat sdf = (SimpleDateFormat) SimpleDateFormat.getInstance();
					// Turns a trailing ISO Z into a zone name, because the Z letter in the pattern
					// expects a zone rather than a literal Z.
					dateString = dateString.replace("Z","UTC");
					sdf.applyPattern("yyyy-MM-dd'T'HH:mm:ssZ");
					Date dt = sdf.parse(dateString);
					joinedDate = dt;
				} catch (ParseException e) {
					e.printStackTrace();
					Log.e("parseDate", "invalid dateFormat: using manual date parsing");
					// Fallback keeps only the part before T and splits it on "-", so yyyy-MM-dd
					// gives year, month and day. The month is reduced by 1 because Calendar months
					// start at 0. Hour and minute are set to 0 in UTC. A value that cannot yield
					// three integers throws here, and the outer catch prints it.
					String[] splitDates = dateString.split("T")[0].split("-");
					Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
					calendar.set(Integer.parseInt(splitDates[0]),Integer.parseInt(splitDates[1]) - 1, Integer.parseInt(splitDates[2]),0,0);
					Date temp = calendar.getTime();
					joinedDate = temp;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	 /**
	  * The setters only store values; nothing is checked until build().
	  */
	 public static class Builder {
		 private JSONObject user;
		 String oAuthSignature;
		 String oAuthToken;
		 String oAuthTokenSecret;
		 String consumerKey;
		 String consumerSecret;
		 String apolloOAuthToken;
		 String apolloOAuthTokenSecret;
		 String apolloOAuthSignature;

		 public void setUser(JSONObject jobUser) {
			 user=jobUser;
		 }

		 public  void setOAuthSignature(String sig) {
			 oAuthSignature=sig;
		 }

		 public  void setApolloOAuthSignature(String sig) {
			 apolloOAuthSignature=sig;
		 }


		 public void setConsumerKey(String ck) {
			 consumerKey=ck;
		 }

		 public void setConsumerSecret(String cs) {
			 consumerSecret=cs;
		 }

		 public void setOAuthToken(String token) {
			 oAuthToken=token;
		 }

		 public void setApolloOAuthToken(String token) {
			 apolloOAuthToken=token;
		 }

		 public void setOAuthTokenSecret(String token) {
			 oAuthTokenSecret=token;
		 }
		 public void setApolloOAuthTokenSecret(String token) {
			 apolloOAuthTokenSecret=token;
		 }
		 /**
		  * Throws RuntimeException if any of the three apollo values is null, before any field is
		  * copied. The plain OAuth values and the consumer key and secret may be null. Profile
		  * fields are filled only when a user object was set.
		  */
		 public OauthProfile build() {
				OauthProfile profile = new OauthProfile();

				// Apollo tokens are mandatory
				if(apolloOAuthSignature==null || apolloOAuthToken==null || apolloOAuthTokenSecret==null) throw new RuntimeException("Apollo tokens Required:apolloOAuthSignature" +
						",apolloOAuthToken,apolloOAuthTokenSecret");

				profile.apolloOAuthSignature = apolloOAuthSignature;
				profile.apolloOAuthToken=apolloOAuthToken;
				profile.apolloOAuthTokenSecret=apolloOAuthTokenSecret;
				profile.oAuthSignature=oAuthSignature;
				profile.oAuthToken = oAuthToken;
				profile.oAuthTokenSecret = oAuthTokenSecret;
				profile.consumerKey = consumerKey;
				profile.consumerSecret = consumerSecret;
				if(user!=null) profile.initByJSON(user);
				return profile;
			 }
		 }





	/**
	 * Builds an Authorization value from the consumerKey argument, a nonce from generateNonce, a
	 * timestamp in seconds, and the profile's plain oAuthToken. The signature part is
	 * encodeBase64String applied to consumerSecret, "&" and the profile's oAuthTokenSecret. The
	 * consumer arguments are used, not the profile's own consumer fields.
	 */
	static String createRegularHeaderString(OauthProfile outhProfile, String consumerKey, String consumerSecret) {
		String getPasswordHeader ="OAuth ";
		// Takes the first ten digits of the millisecond clock, which drops the last three digits
		// of a 13-digit value and leaves whole seconds.
		String temp = String.valueOf(Calendar.getInstance().getTimeInMillis()).substring(0, 10);
		getPasswordHeader += "oauth_consumer_key=\""+consumerKey+"\"";
		getPasswordHeader += ",oauth_nonce=\""+generateNonce()+"\"";
		getPasswordHeader += ",oauth_timestamp=\""+temp+"\"";
		getPasswordHeader += ",oauth_token=\""+outhProfile.oAuthToken+"\"";
		// trim() runs before the closing quote is appended. Any trailing whitespace or line break
		// from the encoded value is therefore dropped rather than ending up inside the quotes.
		getPasswordHeader = (getPasswordHeader + ",oauth_signature=\""+encodeBase64String(consumerSecret+"&"+ outhProfile.oAuthTokenSecret)).trim();
		return getPasswordHeader + "\"";
	}


	/**
	 * Builds a discover element with an authentication block (token, secret, signature) and a
	 * profile block. It serializes the tree with indentation, prepends an XML declaration and
	 * strips newlines. Returns null if the parser or transformer cannot be created or the
	 * transform fails.
	 */
	public String autoLoginString() {
		// Each credential falls back to its plain value on its own. A profile with only some
		// apollo fields set therefore sends a mix of apollo and plain values.
		String signature = apolloOAuthSignature==null?oAuthSignature:apolloOAuthSignature;
		String token = apolloOAuthToken==null?oAuthToken:apolloOAuthToken;
		String secret = apolloOAuthTokenSecret==null?oAuthTokenSecret:apolloOAuthTokenSecret;

		DocumentBuilderFactory dbfac = DocumentBuilderFactory.newInstance();
		try {
			DocumentBuilder docBuilder;
			docBuilder = dbfac.newDocumentBuilder();
			Document doc = docBuilder.newDocument();
			Element root = doc.createElement("discover");

			Element authenticationChild = doc.createElement("authentication");

			Element tokenChild = doc.createElement("token");
			tokenChild.appendChild(doc.createTextNode(token));
			authenticationChild.appendChild(tokenChild);
			Element secretChild = doc.createElement("secret");
			secretChild.appendChild(doc.createTextNode(secret));
			authenticationChild.appendChild(secretChild);
			Element signatureChild = doc.createElement("signature");
			signatureChild.appendChild(doc.createTextNode(signature));
			authenticationChild.appendChild(signatureChild);

			root.appendChild(authenticationChild);

			Element profileChild = doc.createElement("profile");

			Element ageChild = doc.createElement("age");
			// Non-positive age, height and weight are replaced by fixed text: "80" for age, "0"
			// for height and weight.
			if(_age>0) ageChild.appendChild(doc.createTextNode(_age+""));
			else ageChild.appendChild(doc.createTextNode("80"));
			profileChild.appendChild(ageChild);

			Element emailChild = doc.createElement("email_address");
			if(_email!=null)
				emailChild.appendChild(doc.createTextNode(_email));
			else emailChild.appendChild(doc.createTextNode(""));
			profileChild.appendChild(emailChild);

			Element emaailNotficationChild = doc.createElement("email_notification_agreement");
			// A null Boolean writes "true"; otherwise the field's own value is written.
			if(_receiveEmailNotification!=null)
				emaailNotficationChild.appendChild(doc.createTextNode(this._receiveEmailNotification ? "true":"false"));
			else emaailNotficationChild.appendChild(doc.createTextNode("true"));
			profileChild.appendChild(emaailNotficationChild);

			boolean hasFirstname = _firstname!=null && _firstname.length()>0;
			boolean hasLastName = _lastname!=null && _lastname.length()>0;

			// With both names, they are written as they are. With only a first name, last_name is
			// a single space. With no first name, the email address is written as first_name and
			// last_name is a space, even if a last name exists.
			if(hasFirstname && hasLastName){
				Element firstNameChild = doc.createElement("first_name");
				firstNameChild.appendChild(doc.createTextNode(_firstname));
				profileChild.appendChild(firstNameChild);

				Element lastNameChild = doc.createElement("last_name");
				lastNameChild.appendChild(doc.createTextNode(_lastname));
				profileChild.appendChild(lastNameChild);
			}else if(hasFirstname){
				Element firstNameChild = doc.createElement("first_name");
				firstNameChild.appendChild(doc.createTextNode(_firstname));
				profileChild.appendChild(firstNameChild);

				Element lastNameChild = doc.createElement("last_name");
				lastNameChild.appendChild(doc.createTextNode(" "));
				profileChild.appendChild(lastNameChild);
			}else{
				Element firstNameChild = doc.createElement("first_name");
				firstNameChild.appendChild(doc.createTextNode(_email));
				profileChild.appendChild(firstNameChild);

				Element lastNameChild = doc.createElement("last_name");
				lastNameChild.appendChild(doc.createTextNode(" "));
				profileChild.appendChild(lastNameChild);
			}

			Element heightChild = doc.createElement("height");
			if(_height>0) heightChild.appendChild(doc.createTextNode(_height+""));
			else heightChild.appendChild(doc.createTextNode("0"));
			profileChild.appendChild(heightChild);

			Element heightUnit = doc.createElement("height_unit");
			// Code 1 is written as M and any other code as I, reversing the mapping in initByJSON.
			// Weight unit and preferred unit follow the same rule.
			heightUnit.appendChild(doc.createTextNode(_heightUnits==1?"M":"I"));
			profileChild.appendChild(heightUnit);

			Element weight = doc.createElement("weight");
			if(_weight>0) weight.appendChild(doc.createTextNode(_weight+""));
			else weight.appendChild(doc.createTextNode("0"));
			profileChild.appendChild(weight);

			if(this._xid!=null){
				Element xid = doc.createElement("xid");
				xid.appendChild(doc.createTextNode(_xid));
				profileChild.appendChild(xid);
			}

			if (this._uuid!=null){
				doc.createElement("uuid");
			}

			Element weightUnit = doc.createElement("weight_unit");
			weightUnit.appendChild(doc.createTextNode(_weightUnits==1?"M":"I"));
			profileChild.appendChild(weightUnit);

			Element gender = doc.createElement("gender");
			// Gender 0 becomes "m"; every other value becomes "f".
			gender.appendChild(doc.createTextNode(_gender==0?"m":"f"));
			profileChild.appendChild(gender);

			Element locationid = doc.createElement("location_id");
			locationid.appendChild(doc.createTextNode("108"));
			profileChild.appendChild(locationid);

			Element nickname = doc.createElement("nick_name");
			if(_username!=null)
				nickname.appendChild(doc.createTextNode(_username));
			else nickname.appendChild(doc.createTextNode(""));
			profileChild.appendChild(nickname);

			
			Element preferredLang = doc.createElement("preferred_language_code");
			if(_preferredlanguage!=null)
				preferredLang.appendChild(doc.createTextNode(_preferredlanguage)); 
			else preferredLang.appendChild(doc.createTextNode("en_US"));
			profileChild.appendChild(preferredLang);

			Element preferedUnit = doc.createElement("preferred_unit");
			preferedUnit.appendChild(doc.createTextNode(_preferredUnit==1?"M":"I"));
			profileChild.appendChild(preferedUnit);

			// This flag and the messaging and sharing flags after it are fixed strings; they do
			// not depend on profile fields.
			Element hasFB  = doc.createElement("has_fb_sharing");
			hasFB.appendChild(doc.createTextNode("true"));
			profileChild.appendChild(hasFB);

			Element receivemessage = doc.createElement("receive_messages");
			receivemessage.appendChild(doc.createTextNode("N"));
			profileChild.appendChild(receivemessage);
			
			Element shareName = doc.createElement("share_name");
			shareName.appendChild(doc.createTextNode("true"));
			profileChild.appendChild(shareName);
			
			Element shareProfile = doc.createElement("share_profile");
			shareProfile.appendChild(doc.createTextNode("true"));
			profileChild.appendChild(shareProfile);
			
			Element shareProgram = doc.createElement("share_program");
			shareProgram.appendChild(doc.createTextNode("true"));
			profileChild.appendChild(shareProgram);
			
			Element shareProgress = doc.createElement("share_progress");
			shareProgress.appendChild(doc.createTextNode("true"));
			profileChild.appendChild(shareProgress);
			
			root.appendChild(profileChild);
			doc.appendChild(root);
			TransformerFactory transfac = TransformerFactory.newInstance();
			Transformer trans;
			trans = transfac.newTransformer();
			// The transformer's own declaration is suppressed, and a fixed UTF-8 declaration is
			// prepended after serialization instead.
			trans.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			trans.setOutputProperty(OutputKeys.INDENT, "yes");
			StringWriter sw = new StringWriter();
			StreamResult result = new StreamResult(sw);
			DOMSource source = new DOMSource(doc);
			trans.transform(source, result);
			String xmlString = sw.toString();
			String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + xmlString;
			// Removes every \n, including those added by INDENT. Other whitespace, such as
			// indentation spaces, is kept.
			return xml.replaceAll("\n", "");
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (TransformerConfigurationException e) {
			e.printStackTrace();
		} catch (TransformerException e) {
			e.printStackTrace();
		}
		return null;
	}
}
