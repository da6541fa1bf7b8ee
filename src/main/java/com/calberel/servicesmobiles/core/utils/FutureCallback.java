/*
 * Turns an operation into an observable that holds its result state. The observable starts
 * pending, and when the operation finishes, accept runs the value through a function and publishes
 * either a success state or an error state. operationToFuture wires this in a fixed order: it
 * subscribes to the finish event, registers the operation with the subscription manager, and only
 * then starts it. Callers outside the class can reach only the public overload, which uses an
 * identity function.
 */
package com.calberel.servicesmobiles.core.utils;

import com.dralanor.scratch.core.event.SCRATCHConsumer;
import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;

/**
 * Utility that will convert an operation and a callback to an {@link SCRATCHObservableImpl}
 *
 * @param <T> Operation result type
 * @param <R> Callback result type
 * @hide
 */
public class FutureCallback<T, R> implements SCRATCHConsumer<SCRATCHOperationResult<T>> {

   /**
    * Starts in the pending state, so observers see pending until the operation's finish event
    * arrives.
    */
   private final SCRATCHObservableImpl<SCRATCHStateData<R>> futureObservable = new SCRATCHObservableImpl<>( true, SCRATCHStateData.createPending() );
   /**
    * Applied to the operation's value on both success and failure.
    */
   private final SCRATCHFunction<T, R> function;

   private FutureCallback( SCRATCHFunction<T, R> function ) {
      this.function = function;
   }

   /**
    * Converts an operation to an observable future.
    *
    * @param operation           Operation
    * @param subscriptionManager Subscription manager
    * @param <T>                 Result type
    * @return Observable future
    */
   public static <T> SCRATCHObservableImpl<SCRATCHStateData<T>> operationToFuture( SCRATCHOperation<T> operation, SCRATCHSubscriptionManager subscriptionManager ) {
      // An identity function keeps the observable's value type equal to the operation's result
      // type.
      return operationToFuture(operation, subscriptionManager, new SCRATCHFunction<T, T>() {
         @Override
         public T apply( T item ) {
            return item;
         }
      });
   }

   private static <T, R> SCRATCHObservableImpl<SCRATCHStateData<R>> operationToFuture( SCRATCHOperation<T> operation, SCRATCHSubscriptionManager subscriptionManager, SCRATCHFunction<T, R> function ) {
      FutureCallback<T, R> futureCallback = new FutureCallback<>( function );
      // The subscription is made before start, so a result produced while start runs is still
      // delivered.
      operation.didFinishEvent().subscribe( subscriptionManager, futureCallback );
      // Registers the operation with the same manager that holds the finish-event subscription.
      subscriptionManager.add( operation );
      operation.start();
      return futureCallback.getFutureObservable();
   }

   private SCRATCHObservableImpl<SCRATCHStateData<R>> getFutureObservable() {
      return futureObservable;
   }

   @Override
   public void accept( SCRATCHOperationResult<T> operationResult ) {
      if( operationResult.isSuccess() ) {
         futureObservable.notifyEvent( SCRATCHStateData.createSuccess( function.apply( operationResult.getSuccessValue() ) ) );
      } else {
         // On failure the errors are kept, and the function still receives getSuccessValue() so
         // the error state carries a mapped value too.
         futureObservable.notifyEvent( SCRATCHStateData.createWithErrors( operationResult.getErrors(), function.apply( operationResult.getSuccessValue() ) ) );
      }
   }
}
