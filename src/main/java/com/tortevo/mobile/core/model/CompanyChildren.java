/*
 * Holds a list of companies, built either from a list passed in directly or by parsing each
 * JSONArray element with Company.fromJSON into an unmodifiable list.
 */
package com.tortevo.mobile.core.model;

import android.support.annotation.NonNull;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

public class CompanyChildren implements Serializable
{
	private final List<Company> children;
	
	public CompanyChildren(JSONArray json) throws IOException
	{
		this(fromJson(json));
	}
	
	/**
	 * Keeps the given list reference as is, without copying it.
	 */
	public CompanyChildren(List<Company> companies)
	{
		children = companies;
	}
	
	/**
	 * Elements are read with optString and passed to fromJSON as text; one failing element throws
	 * IOException, and no object is built.
	 */
	@NonNull
	private static List<Company> fromJson(JSONArray json) throws IOException
	{
		List<Company> companies = new ArrayList<>();
		
		for(int i = 0; i < json.length(); i++) {
			Company cmp = Company.fromJSON(json.optString(i));
			companies.add(cmp);
		}
		
		return Collections.unmodifiableList(companies);
	}

	public List<Company> getChildren()
	{
		return children;
	}
}
