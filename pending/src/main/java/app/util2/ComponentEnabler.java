/*
 * Enables or disables one app component, named by class, through the package manager, and ignores
 * any exception it raises.
 */
package app.util2;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.m_2;

public abstract class ComponentEnabler {

	static {
		m_2.b("PackageManagerHelper");
	}

	public static void setEnabled(Context context, Class cls, boolean enabled) {
		try {
			ComponentName componentName = new ComponentName(context, cls.getName());
			// State 1 enables the component and 2 disables it; flag 1 asks the system not to kill
			// the app's process.
			context.getPackageManager().setComponentEnabledSetting(componentName, enabled ? 1 : 2, 1);
			m_2.a();
		}
		catch (Exception exception) {
			m_2.a();
		}
	}

}
