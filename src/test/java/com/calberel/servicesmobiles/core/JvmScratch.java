/*
 * Installs a global SCRATCH configuration made of JVM implementations: a minimal JSON parser and
 * factory, JVM timers, the system date provider, JVM date formatter, moment and calendar
 * factories, and a logger. Tests call configure in their setup, before anything asks
 * SCRATCHConfiguration for a parser or factory. The static parse relies on that order, because it
 * takes its parser from SCRATCHConfiguration, so it is only usable after configure has run.
 */
package com.calberel.servicesmobiles.core;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.date.SCRATCHCalendar;
import com.dralanor.scratch.core.date.SCRATCHDateFormatterFactory;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.date.SCRATCHMoment;
import com.dralanor.scratch.core.date.SCRATCHSystemDateProvider;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.minimal.MinimalJsonFactory;
import com.dralanor.scratch.core.json.minimal.MinimalJsonParser;
import com.dralanor.scratch.core.logging.SCRATCHLoggerService;
import com.dralanor.scratch.core.timer.JVMScratchTimer;
import com.dralanor.scratch.core.timer.SCRATCHTimer;

/**
 * Configures SCRATCH with its JVM implementations, as the application does at start, for tests
 * that run core without Android.
 */
public final class JvmScratch {
    /**
     * Private constructor, since only the static members are meant to be used.
     */
    private JvmScratch() {
    }

    public static void configure() {
        // Each method of this anonymous configurator supplies one SCRATCH service, so the whole
        // set is installed in a single call.
        SCRATCHConfiguration.configure(new SCRATCHConfiguration.Configurator() {
            @Override
            public SCRATCHJsonParser createNewJsonParser() {
                return new MinimalJsonParser();
            }

            @Override
            public SCRATCHJsonFactory createNewJsonFactory() {
                return new MinimalJsonFactory();
            }

            @Override
            public SCRATCHTimer.Factory createNewTimerFactory() {
                return new JVMScratchTimer.Factory();
            }

            @Override
            public SCRATCHLoggerService createLogerService() {
                // Debug and info messages are dropped; warnings and errors are written to standard
                // error as the tag, a colon and the message.
                return new SCRATCHLoggerService() {
                    @Override
                    public void d(String tag, String message) {
                    }

                    @Override
                    public void i(String tag, String message) {
                    }

                    @Override
                    public void w(String tag, String message) {
                        System.err.println(tag + ": " + message);
                    }

                    @Override
                    public void e(String tag, String message) {
                        System.err.println(tag + ": " + message);
                    }
                };
            }

            @Override
            public SCRATCHDateProvider createNewDateProvider() {
                return new SCRATCHSystemDateProvider();
            }

            @Override
            public SCRATCHDateFormatterFactory createDateFormatterFactory() {
                return new SCRATCHDateFormatterFactory.JVMFactory();
            }

            @Override
            public SCRATCHMoment.Factory createNewMomentFactory() {
                return new SCRATCHMoment.JVMFactory();
            }

            @Override
            public SCRATCHCalendar.Factory createNewCalendarFactory() {
                return new SCRATCHCalendar.JVMFactory();
            }
        });
    }

    /** Parses JSON written with single quotes, to keep the test bodies readable. */
    public static SCRATCHJsonRootNode parse(String json) {
        // Every single quote becomes a double quote before parsing, so {'a':1} is read as {"a":1};
        // an apostrophe inside a value cannot be written this way, because it would be turned into
        // a quote too.
        return SCRATCHConfiguration.createNewJsonParser().parse(json.replace('\'', '"'));
    }
}
