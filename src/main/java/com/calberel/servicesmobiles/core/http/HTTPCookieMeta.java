/*
 * Describes the seven cookie properties of HTTPCookieImpl for the model-meta base class. Each
 * entry gives a property name, a getter name, a setter name and a value type, and the full list is
 * handed to the base class along with the target and its two flags.
 */
package com.calberel.servicesmobiles.core.http;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class HTTPCookieMeta extends SCRATCHBaseModelMeta<HTTPCookieImpl> {

	/**
	 * The second and third strings equal HTTPCookieImpl's getter and setter names, so renaming
	 * those methods requires changing these strings too.
	 */
	public static final SCRATCHModelProperty<String>	domain	            = new SCRATCHModelProperty<String>("domain", "domain", "setDomain", String.class);
	public static final SCRATCHModelProperty<String>	name	            = new SCRATCHModelProperty<String>("name", "name", "setName", String.class);
	public static final SCRATCHModelProperty<String>	value	            = new SCRATCHModelProperty<String>("value", "value", "setValue", String.class);
	public static final SCRATCHModelProperty<String>	path	            = new SCRATCHModelProperty<String>("path", "path", "setPath", String.class);
	public static final SCRATCHModelProperty<Boolean>	secure	            = new SCRATCHModelProperty<Boolean>("secure", "secure", "setSecure", Boolean.class);
	public static final SCRATCHModelProperty<Date>	    expires	            = new SCRATCHModelProperty<Date>("expires", "expires", "setExpires", Date.class);
	public static final SCRATCHModelProperty<Integer>	 version	            = new SCRATCHModelProperty<Integer>("version", "version", "setVersion", Integer.class);

	/**
	 * Lists the properties in the same order as the fields above, in a list that cannot be
	 * modified.
	 */
	public static final List<? extends SCRATCHModelProperty>	        propertyFields	    = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{ domain,name,value,path,secure,expires,version}));

	public HTTPCookieMeta(HTTPCookieImpl target, boolean autoPropagate, boolean mutable) {
        super(target, autoPropagate, mutable, propertyFields);
	}
}
