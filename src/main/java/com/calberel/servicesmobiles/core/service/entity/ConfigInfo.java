/*
 * Read-only serializable view of a configuration record with five strings and three Boolean flags;
 * ConfigInfoImpl implements it.
 */
package com.calberel.servicesmobiles.core.service.entity;

import java.io.Serializable;

public interface ConfigInfo extends Serializable {
	public String ecsProfile();
	public String privacy();
	public String termsOfUse();
	public Boolean hasSpecializedGroupInsurance();
	public Boolean hasCubichealthAccount();
	public String cubichealthURL();
	public Boolean hasDialogueAccount();
	public String dialogueURL();
}
