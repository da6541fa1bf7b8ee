/*
 * Holds the mutable values of a configuration record: five strings and three Boolean flags.
 * Instances come from the no-argument constructor, the copy constructor or the Builder. The
 * Builder sends each value through the setters and finishes with applyDefaults, which fills in the
 * two account flags when they are left null. equals and hashCode cover the same eight accessors,
 * and copyFrom and newCopy duplicate every field. ConfigInfoMeta refers to the accessors and
 * setters by name.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class ConfigInfoImpl implements ConfigInfo, SCRATCHMutableCopyable<ConfigInfo> {

	/**
	 * The fields are package-private, so code in this package can set them directly without going
	 * through the setters.
	 */
	String ecsProfile;

	String privacy;

	String termsOfUse;

	Boolean hasSpecializedGroupInsurance;

	Boolean hasCubichealthAccount;

	String cubichealthURL;

	Boolean hasDialogueAccount;

	String dialogueURL;

	/** CONSTRUCTION PLUMBING **/
	public ConfigInfoImpl() {
	}

	/**
	 * config must be non-null because copyFrom dereferences it. Values are copied as they are, and
	 * no defaults are applied.
	 */
	public ConfigInfoImpl(ConfigInfo config) {
		this();
		copyFrom(config);
	}

	public static class Builder {

		/**
		 * The builder works on this single instance, and build returns that same object. Builder
		 * calls made after build therefore change an object that was already handed out.
		 */
		private final ConfigInfoImpl instance;

		public Builder() {
			this.instance= new ConfigInfoImpl();
		}

		public Builder(@Nonnull ConfigInfo config) {
			this.instance= new ConfigInfoImpl(config);
		}

		public Builder ecsProfile(String ecsProfile) {
			this.instance.setEcsProfile(ecsProfile);
			return this;
		}

		public Builder privacy(String privacy) {
			this.instance.setPrivacy(privacy);
			return this;
		}

		public Builder termsOfUse(String termsOfUse) {
			this.instance.setTermsOfUse(termsOfUse);
			return this;
		}

		public Builder hasSpecializedGroupInsurance(Boolean hasSpecializedGroupInsurance) {
			this.instance.setHasSpecializedGroupInsurance(hasSpecializedGroupInsurance);
			return this;
		}

		public Builder hasCubichealthAccount(Boolean hasCubichealthAccount) {
			this.instance.setHasCubichealthAccount(hasCubichealthAccount);
			return this;
		}

		public Builder cubichealthURL(String cubichealthURL) {
			this.instance.setCubichealthURL(cubichealthURL);
			return this;
		}

		public Builder hasDialogueAccount(Boolean hasDialogueAccount) {
			this.instance.setHasDialogueAccount(hasDialogueAccount);
			return this;
		}

		public Builder dialogueURL(String dialogueURL) {
			this.instance.setDialogueURL(dialogueURL);
			return this;
		}

		@Nonnull
		public ConfigInfoImpl build() {
			// Only hasCubichealthAccount and hasDialogueAccount get defaults, so
			// hasSpecializedGroupInsurance can still be null after build.
			return this.instance.applyDefaults();
		}

	}

	public static @Nonnull Builder builder() {
		return new Builder();
	}

	public static @Nonnull Builder builder(@Nonnull ConfigInfo configInfo) {
		return new Builder(configInfo);
	}

	/** GETTERS **/
	@Override
	public String ecsProfile() {
		return ecsProfile;
	}

	@Override
	public String privacy() {
		return privacy;
	}

	@Override
	public String termsOfUse() {
		return termsOfUse;
	}

	@Override
	public Boolean hasSpecializedGroupInsurance() {
		return hasSpecializedGroupInsurance;
	}

	@Override
	public Boolean hasCubichealthAccount() {
		return hasCubichealthAccount;
	}

	@Override
	public String cubichealthURL() {
		return cubichealthURL;
	}

	@Override
	public Boolean hasDialogueAccount() {
		return hasDialogueAccount;
	}

	@Override
	public String dialogueURL() {
		return dialogueURL;
	}


	/** SETTERS **/
	public void setEcsProfile(String ecsProfile) {
		this.ecsProfile = ecsProfile;
	}

	public void setPrivacy(String privacy) {
		this.privacy = privacy;
	}

	public void setTermsOfUse(String termsOfUse) {
		this.termsOfUse = termsOfUse;
	}

	public void setHasSpecializedGroupInsurance(Boolean hasSpecializedGroupInsurance) {
		this.hasSpecializedGroupInsurance = hasSpecializedGroupInsurance;
	}

	public void setHasCubichealthAccount(Boolean hasCubichealthAccount) {
		this.hasCubichealthAccount = hasCubichealthAccount;
	}

	public void setCubichealthURL(String cubichealthURL) {
		this.cubichealthURL = cubichealthURL;
	}

	public void setHasDialogueAccount(Boolean hasDialogueAccount) {
		this.hasDialogueAccount = hasDialogueAccount;
	}

	public void setDialogueURL(String dialogueURL) {
		this.dialogueURL = dialogueURL;
	}


	/** PLUMBING **/
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Comparing runtime classes means a subclass, or any other ConfigInfo implementation, is
		// never equal to this one, even with identical values.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		
		// Two values match when both are null or when equals holds. This uses the same eight
		// accessors as hashCode, so equal objects hash alike.
		ConfigInfo that = (ConfigInfo) o;

		if (ecsProfile() != null ? !ecsProfile().equals(that.ecsProfile()) : that.ecsProfile() != null) {
			return false;
		}

		if (privacy() != null ? !privacy().equals(that.privacy()) : that.privacy() != null) {
			return false;
		}

		if (termsOfUse() != null ? !termsOfUse().equals(that.termsOfUse()) : that.termsOfUse() != null) {
			return false;
		}

		if (hasSpecializedGroupInsurance() != null ? !hasSpecializedGroupInsurance().equals(that.hasSpecializedGroupInsurance()) : that.hasSpecializedGroupInsurance() != null) {
			return false;
		}

		if (hasCubichealthAccount() != null ? !hasCubichealthAccount().equals(that.hasCubichealthAccount()) : that.hasCubichealthAccount() != null) {
			return false;
		}

		if (cubichealthURL() != null ? !cubichealthURL().equals(that.cubichealthURL()) : that.cubichealthURL() != null) {
			return false;
		}

		if (hasDialogueAccount() != null ? !hasDialogueAccount().equals(that.hasDialogueAccount()) : that.hasDialogueAccount() != null) {
			return false;
		}
		
		if (dialogueURL() != null ? !dialogueURL().equals(that.dialogueURL()) : that.dialogueURL() != null) {
			return false;
		}
		
		return true;
	}

	@Override
	public int hashCode() {
		// Uses the 31-multiplier hash over the eight accessors, and int overflow simply wraps.
		// Example: if only ecsProfile is set, with hash h, each of the seven later steps
		// multiplies by 31 and adds 0, giving h * 31^7. If every field is null, the result is 0.
		int result = 0;
		result = 31 * result + (ecsProfile() != null ? ecsProfile().hashCode() : 0);
		result = 31 * result + (privacy() != null ? privacy().hashCode() : 0);
		result = 31 * result + (termsOfUse() != null ? termsOfUse().hashCode() : 0);
		result = 31 * result + (hasSpecializedGroupInsurance() != null ? hasSpecializedGroupInsurance().hashCode() : 0);
		result = 31 * result + (hasCubichealthAccount() != null ? hasCubichealthAccount().hashCode() : 0);
		result = 31 * result + (cubichealthURL() != null ? cubichealthURL().hashCode() : 0);
		result = 31 * result + (hasDialogueAccount() != null ? hasDialogueAccount().hashCode() : 0);
		result = 31 * result + (dialogueURL() != null ? dialogueURL().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// Reads the fields directly, so unset values print as "null".
		return "ConfigInfo{"
				+ "ecsProfile=" + ecsProfile
				+ ", privacy=" + privacy
				+ ", termsOfUse=" + termsOfUse
				+ ", hasSpecializedGroupInsurance=" + hasSpecializedGroupInsurance
				+ ", hasCubichealthAccount=" + hasCubichealthAccount
				+ ", cubichealthURL=" + cubichealthURL
				+ ", hasDialogueAccount=" + hasDialogueAccount
				+ ", dialogueURL=" + dialogueURL
				+
				"}";
	}

	public @Nonnull ConfigInfo validateNonnull() {
		List<String> nullFields = new ArrayList<String>();

		if (!nullFields.isEmpty()) {
			throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
		}

		return this;
	}

	public ConfigInfoImpl applyDefaults() {
		// Each flag is set only when it is null, so an explicit true or false is kept. The
		// provider is asked for a Boolean with a "value" parameter of false. The method returns
		// this, so the Builder and the mapper can return its result directly.
		if (this.hasCubichealthAccount() == null) {
			Map<String, Object> params = SCRATCHMapBuilder.<String, Object>builder().and("value", false).build();
			this.setHasCubichealthAccount(new SCRATCHDefaultProviderBoolean().provide(Boolean.class, params));
		}

		if (this.hasDialogueAccount() == null) {
			Map<String, Object> params = SCRATCHMapBuilder.<String, Object>builder().and("value", false).build();
			this.setHasDialogueAccount(new SCRATCHDefaultProviderBoolean().provide(Boolean.class, params));
		}
		return this;
	}

	@Nonnull
	@Override
	public ConfigInfoImpl newCopy() {
		// The copy goes through the copy constructor, so null fields stay null and no defaults are
		// applied.
		return new ConfigInfoImpl(this);
	}

	@Override
	public void copyFrom(@Nonnull ConfigInfo config) {
		// Strings and Booleans are immutable, so sharing references with the source is enough.
		// Setting a field later on either object does not affect the other.
		this.ecsProfile = config.ecsProfile();
		this.privacy = config.privacy();
		this.termsOfUse = config.termsOfUse();
		this.hasSpecializedGroupInsurance = config.hasSpecializedGroupInsurance();
		this.hasCubichealthAccount = config.hasCubichealthAccount();
		this.cubichealthURL = config.cubichealthURL();
		this.hasDialogueAccount = config.hasDialogueAccount();
		this.dialogueURL = config.dialogueURL();
	}

}
