/*
 * Stand-in for the SMS billing service. MicroEmulator finds the handler of
 * "sms://" connections by this class name; this one comes before the jar's on
 * the class path and refuses every connection, so every purchase answers unpaid.
 */
package org.microemu.cldc.sms;

import java.io.IOException;

import org.microemu.cldc.ClosedConnection;

public class Connection implements ClosedConnection {

    public javax.microedition.io.Connection open(String name) throws IOException {
        throw new IOException("SMS service not available: " + name);
    }
}
