/*
 * Puts a service into the foreground with an explicit foreground service type. It catches
 * ForegroundServiceStartNotAllowedException so that a start the platform refuses does not escape
 * to the caller.
 */
package service.foreground;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;

import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.m_2;

public abstract class ForegroundServiceCompat {
    /**
     * The caught exception class exists only from API 31; StartForegroundRunnable calls this
     * method only when SDK_INT is at least 31.
     */
    public static void startForegroundWithType(Service service, int id, Notification notification, int foregroundServiceType) {
        try {
            service.startForeground(id, notification, foregroundServiceType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            // The service may not enter the foreground now; the failure is ignored.
            m_2 instance = m_2.a();
            int value = SystemForegroundService.f;
            instance.getClass();
        }
    }
}
