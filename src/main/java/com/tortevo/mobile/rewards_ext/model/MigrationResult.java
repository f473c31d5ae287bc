/*
 * Holds the migration status string, which Jackson fills from a JSON "status" field.
 */
package com.tortevo.mobile.rewards_ext.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class MigrationResult {
	@JsonProperty("status")
	private String migrationResult;

	public void setMigrationResult(String migrationResult) {
		this.migrationResult = migrationResult;
	}

	public String getMigrationResult() {
		return migrationResult;
	}
}
