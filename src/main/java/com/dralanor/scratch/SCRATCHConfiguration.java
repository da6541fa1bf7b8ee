package com.dralanor.scratch;

import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.date.SCRATCHCalendar;
import com.dralanor.scratch.core.date.SCRATCHDateFormatterFactory;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.date.SCRATCHMoment;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.transformer.SCRATCHShareOperatorTransformer;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.logging.SCRATCHLogger;
import com.dralanor.scratch.core.logging.SCRATCHLoggerService;
import com.dralanor.scratch.core.timer.SCRATCHTimer;

/**
 * This class is an helper to let developers configure the framework with their own required
 * implementations.
 *
 * Each platform implementation using SCRATCH should provide a default {@link
 * SCRATCHConfiguration.Configurator} implementation in order to provide out of the box supported
 * {@link SCRATCHJsonFactory} and {@link SCRATCHJsonParser} while allowing developer to specify
 * their own if they wants to.
 *
 */
public class SCRATCHConfiguration {
    /**
     * Set only by configure(). The accessors check that configure() ran before reading them.
     */
    private static Configurator configurator;
    private static SCRATCHJsonFactory jsonFactory;
    private static SCRATCHTimer.Factory timerFactory;
    private static SCRATCHDateProvider dateProvider;
    private static SCRATCHDateFormatterFactory dateFormatterFactory;

    private SCRATCHConfiguration() {}

    /**
     * Initialize the static classes
     *
     * @param configurator SCRATCHConfigurator to use to provide all configurable implementations
     */
    public static void configure(final Configurator configurator) {
        // Stored first because every getConfigurator() call below reads this field. A null
        // configurator is stored, then fails at the first getConfigurator() call. If a factory
        // returns null, validation throws and fields assigned earlier in this call keep their new
        // values. Calling configure() again replaces everything.
        SCRATCHConfiguration.configurator = configurator;
        SCRATCHConfiguration.jsonFactory = validateNotNull(
                getConfigurator().createNewJsonFactory(),
                "createNewJsonFactory");
        SCRATCHConfiguration.timerFactory = validateNotNull(
                getConfigurator().createNewTimerFactory(),
                "createTimerFactory");
        SCRATCHConfiguration.dateProvider = validateNotNull(
                getConfigurator().createNewDateProvider(),
                "createDateProvider");
        SCRATCHConfiguration.dateFormatterFactory = validateNotNull(
                getConfigurator().createDateFormatterFactory(),
                "createDateFormatterFactory");
        // Calendar and moment factories are written straight into those classes' statics rather
        // than kept here.
        SCRATCHCalendar.calendarFactory = validateNotNull(
                getConfigurator().createNewCalendarFactory(),
                "createNewCalendarFactory");
        SCRATCHMoment.momentFactory = validateNotNull(
                getConfigurator().createNewMomentFactory(),
                "createNewMomentFactory");

        // Runs after the validations above, so SCRATCHObservable only receives non-null instances.
        // Each configure() call creates a new share transformer.
        SCRATCHObservable.shareTransformer = new SCRATCHShareOperatorTransformer<>();
        SCRATCHObservable.jsonFactory = SCRATCHConfiguration.jsonFactory;
        SCRATCHObservable.timerFactory = SCRATCHConfiguration.timerFactory;
        SCRATCHObservable.dateProvider = SCRATCHConfiguration.dateProvider;

        SCRATCHLogger.setLoggerService(validateNotNull(
                getConfigurator().createLogerService(),
                "createLoggerService"));
    }

    /**
     * Returns its argument so the check fits inline in an assignment. The label names the
     * configurator method in the error message.
     */
    private static <T> T validateNotNull(final T object, final String owningMethod) {
        Validate.notNull(object, "The configurator returned a null object for: " + owningMethod);
        return object;
    }

    private static Configurator getConfigurator() {
        Validate.notNull(configurator,
                "SCRATCH has not been configured. The method SCRATCHConfiguration.configure() must be called before using it.");
        return configurator;
    }

    /**
     * Obtain the SCRATCH jsonFactory
     *
     * @return The current json factory.
     */
    public static SCRATCHJsonFactory jsonFactory() {
        // Called only for its not-configured check. The result is discarded.
        getConfigurator();
        return jsonFactory;
    }

    /**
     * Obtain the SCRATCH timerFactory
     *
     * @return The current timer factory.
     */
    public static SCRATCHTimer.Factory timerFactory() {
        getConfigurator();
        return timerFactory;
    }

    /**
     * Create a new SCRATCH json parser
     *
     * @return The new json parser.
     */
    public static SCRATCHJsonParser createNewJsonParser() {
        // Unlike the other accessors, this asks the configurator for a new parser on every call
        // rather than returning a cached instance.
        return getConfigurator().createNewJsonParser();
    }

    /**
     * Obtain the SCRATCH DateFormatterFactory
     *
     * @return The current DateFormatterFactory.
     */
    public static SCRATCHDateFormatterFactory createDateFormatterFactory() {
        // Despite the name, this returns the instance cached by configure() rather than creating
        // one.
        getConfigurator();
        return dateFormatterFactory;
    }

    /**
     * Configurator used to configure what default implementation SCRATCH should be using
     */
    public interface Configurator {
        /**
         * Initialize SCRATCH default {@link SCRATCHJsonParser} to be created by {@link
         * SCRATCHConfiguration#createNewJsonParser()}.
         *
         * @return The {@link SCRATCHJsonParser} to be used inside SCRATCH.
         */
        SCRATCHJsonParser createNewJsonParser();

        /**
         * Initialize SCRATCH default {@link SCRATCHJsonFactory} to be created by
         * {@link SCRATCHConfiguration#jsonFactory()}.
         *
         * @return The {@link SCRATCHJsonFactory} to be used inside SCRATCH.
         */
        SCRATCHJsonFactory createNewJsonFactory();

        /**
         * @return The Factory used to create {@link SCRATCHTimer} toprovide to SCRATCH components.
         */
        SCRATCHTimer.Factory createNewTimerFactory();

        /**
         * Create a new implementation of SCRATCHLoggerService
         */
        SCRATCHLoggerService createLogerService();


        /**
         * @return a new SCRATCHDateProvider, used in SCRATCH to get the current date/millis since
         * unix epoch.
         */
        SCRATCHDateProvider createNewDateProvider();

        /**
         * @return a new SCRATCHDateFormatterFactory, used in SCRATCH to create SCRATCHDateFormatter
         * to format specific types of <tt>SCRATCHDate</tt>'s.
         */
        SCRATCHDateFormatterFactory createDateFormatterFactory();

        /**
         * @return the {@link SCRATCHMoment} factory to be used in SCRATCH.
         */
        SCRATCHMoment.Factory createNewMomentFactory();

        /**
         * @return the {@link SCRATCHCalendar} factory to be used in SCRATCH.
         */
        SCRATCHCalendar.Factory createNewCalendarFactory();
    }
}
