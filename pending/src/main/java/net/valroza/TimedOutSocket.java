package net.valroza;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

/**
 * Closes the wrapped socket when j() runs and turns I/O failures into SocketTimeoutException. A
 * failed close is logged at WARNING instead of being thrown, so timeout handling keeps going even
 * if the socket is already broken.
 */
public final class TimedOutSocket extends d6.e_2 {
    public final Socket socket;

    public TimedOutSocket(Socket socket) {
        this.socket = socket;
    }

    // Called when the timeout fires: closes the socket to unblock pending I/O.
    @Override
    public final void j() {
        try {
            this.socket.close();
        } catch (Exception e) {
            d6.q_2.a.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        } catch (AssertionError e2) {
            if (!X0.f_2.E(e2)) {
                throw e2;
            }
            d6.q_2.a.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e2);
        }
    }

    /**
     * Always returns a new SocketTimeoutException with the message "timeout", keeping ioe as its
     * cause when one is given.
     */
    public final IOException newTimeoutException(IOException ioe) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (ioe != null) {
            socketTimeoutException.initCause(ioe);
        }
        return socketTimeoutException;
    }
}
