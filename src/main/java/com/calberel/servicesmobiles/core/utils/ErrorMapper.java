/*
 * Rewrites operation errors so that any error with code -1009 is rebuilt around "mad00019", and
 * every other error passes through as is.
 */
package com.calberel.servicesmobiles.core.utils;

import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.ArrayList;
import java.util.List;

public class ErrorMapper {
   /**
    * Returns a new mutable list in input order, and a null list yields null. A -1009 error is
    * replaced by a new SCRATCHError built from "mad00019" plus the original code, message and user
    * data.
    */
   public static List<SCRATCHOperationError> mapMadErrors( List<SCRATCHOperationError> errors ) {
      if( errors == null ) {
         return null;
      }

      List<SCRATCHOperationError> mappedErrors = new ArrayList<>();

      for( SCRATCHOperationError e : errors ) {
         if( -1009 == e.getCode() ) {
            mappedErrors.add( new SCRATCHError( "mad00019", e.getCode(), e.getMessage(), e.getUserData() ) );
         } else {
            mappedErrors.add( e );
         }
      }
      return mappedErrors;
   }
}
