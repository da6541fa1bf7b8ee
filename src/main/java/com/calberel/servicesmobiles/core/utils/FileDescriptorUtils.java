/*
 * Builds the storage location of a card photo from the environment's base path, the "card/photos"
 * folder and the image name with ".jpg" appended, so "front" becomes "front.jpg".
 */
package com.calberel.servicesmobiles.core.utils;

import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.calberel.servicesmobiles.core.Environment;

public class FileDescriptorUtils {

   public static SCRATCHFileDescriptor fileDescriptorForPhoto( Environment environment, String imageName ) {

      return new SCRATCHFileDescriptor( environment.getBasePath(), "card/photos", imageName + ".jpg" );
   }
}
