/*
 * Wraps one payload object whose runtime type is fixed by the constructor, and serves many
 * callback interfaces by casting that payload to whatever type each method needs. The kind field
 * records the variant, but only e and m read it; methods that use the payload assume it already
 * has their cast type and otherwise fail with ClassCastException. A large group treats the payload
 * as a Bundle of push message data. getBundleString resolves a key, and the integer, boolean,
 * JSON, localization, light and vibration readers build on it, returning null or false rather than
 * throwing when a value is absent or malformed. Other methods forward lifecycle, menu, inset and
 * task callbacks to fields of the wrapped object.
 */
package app.util2;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavDestination;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import kotlin.reflect.KProperty;

import S.v0_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import f2.B_2;
import f2.L_2;

import io.apptik.widget.MultiSlider;

import j0.C_2;
import j0.H_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.MissingFormatArgumentException;
import java.util.WeakHashMap;

import m.D_2;

import n.U_2;

import org.json.JSONArray;
import org.json.JSONException;

import p0.F_2;

import ru.teltaro.android.presentation.root.RootActivity;

public class PayloadWrapper
		implements
		f3.a_2,
		G2.d_2,
		m.j,
		B_2,
		L_2,
		MultiSlider.OnThumbValueChangeListener,
		MultiSlider.OnTrackingChangeListener,
		D1.a_2,
		f.b_2,
		S.o_2,
		m.w_2,
		U_2,
		q3.a_2 {

	/**
	 * Public and not final, so it can be replaced later; the int-only constructor leaves it null.
	 */
	public Object payload;
	// Selects which of the implemented callbacks this instance serves.
	public final int kind;

	@Override
	public Object g() {
		// Builds a new i1.i_2 from the holder's c and d on every call, so callers never share one
		// instance.
		I.d_2 holder = (I.d_2) payload;
		return new i1.i_2((d2.i_2) holder.c, (B6.b_2) holder.d);
	}

	@Override
	public Object a() {
		// Asks the wrapped provider for its value and wraps it in a fresh o3.f_2 on each call.
		q3.b_2 provider = (q3.b_2) payload;
		return new o3.f_2((o3.i_2) provider.a());
	}

	public PayloadWrapper(int kind, Object payload) {
		this.kind = kind;
		this.payload = payload;
	}

	public PayloadWrapper() {
		this.kind = 12;
		// Kind 12 holds a synchronized set backed by a WeakHashMap, so entries drop out once
		// nothing else references them.
		this.payload = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
	}

	@Override
	public void c(Object obj) {
		f.a_2 result = (f.a_2) obj;
		FragmentManager host = (FragmentManager) this.payload;
		// pollLast consumes the entry even when its fragment is gone, so each result uses up one
		// request; an empty queue gives null and the result is dropped.
		H_2 entry = (H_2) host.E.pollLast();
		if (entry != null) {
			String who = entry.a;
			int requestCode = entry.b;
			Fragment target = host.c.c(who);
			if (target != null) {
				target.w(requestCode, result.a, result.b);
			}
		}
	}

	@Override
	public void b(Bundle bundle) {
	}

	@Override
	public void i() {
		f2.D_2 client = (f2.D_2) this.payload;
		client.a.lock();
		try {
			// The replacement is built and started, and waiters on d are woken, all before the
			// finally block releases lock a.
			client.m = new f2.x_2(client, client.j, client.k, client.f, client.l, client.a, client.e);
			client.m.q();
			client.d.signalAll();
		} finally {
			client.a.unlock();
		}
	}

	@Override
	public void q() {
		f2.D_2 client = (f2.D_2) this.payload;
		Iterator it = client.h.values().iterator();
		while (it.hasNext()) {
			e2.c_2 entry = (e2.c_2) it.next();
			entry.h();
		}
		// EMPTY_SET is immutable, so adding to o.p afterwards throws
		// UnsupportedOperationException.
		client.o.p = Collections.EMPTY_SET;
	}

	@Override
	public void v(d2.b_2 result, e2.e_2 api, boolean optional) {
	}

	public Bundle filterGoogleExtras() {
		// Keeps only keys starting with "google.c.a." and the key "from"; for example {from,
		// google.c.a.e, title} becomes {from, google.c.a.e}.
		Bundle source = (Bundle) payload;
		Bundle filtered = new Bundle(source);
		// Iterating the source while removing from the copy leaves the key set being iterated
		// untouched.
		Iterator it = source.keySet().iterator();
		while (it.hasNext()) {
			String next = (String) it.next();
			if (!next.startsWith("google.c.a.") && !next.equals("from")) {
				filtered.remove(next);
			}
		}
		return filtered;
	}

	@Override
	public void onStopTrackingTouch(MultiSlider multiSlider, MultiSlider.Thumb thumb, int value) {
	}

	@Override
	public void onStartTrackingTouch(MultiSlider multiSlider, MultiSlider.Thumb thumb, int value) {
	}

	@Override
	public v0_2 d(View view, v0_2 windowInsetsCompat) {
		k3.h_2 target = (k3.h_2) payload;
		// Stores the three inset values and calls f() to apply them; the insets are returned
		// unchanged, so none are consumed.
		target.n = windowInsetsCompat.a();
		target.o = windowInsetsCompat.b();
		target.p = windowInsetsCompat.c();
		target.f();
		return windowInsetsCompat;
	}

	@Override
	public void u(int index, float value) {
	}

	@Override
	public void j(Typeface typeface) {
		a3.c_2 helper = (a3.c_2) payload;
		// l(false) runs only when t accepts the typeface.
		if (helper.t(typeface)) {
			helper.l(false);
		}
	}

	@Override
	public void o(int value) {
	}

	@Override
	public void n(d2.b_2 result) {
		f2.p_2 client = (f2.p_2) payload;
		client.k.lock();
		// Storing i and running h happen under lock k, so no other holder of k runs between them.
		try {
			client.i = result;
			f2.p_2.h(client);
		} finally {
			client.k.unlock();
		}
	}

	@Override
	public void p(int value) {
	}

	@Override
	public void k(int cause) {
		f2.p_2 client = (f2.p_2) payload;
		client.k.lock();
		try {
			// The flag alternates: starting false, the first call sets it and reports suspension
			// to d, and the next call clears it and runs g instead.
			if (client.j) {
				client.j = false;
				f2.p_2.g(client, cause);
			} else {
				client.j = true;
				client.d.onConnectionSuspended(cause);
			}
		} finally {
			client.k.unlock();
		}
	}

	@Override
	public void l(Bundle bundle) {
		f2.p_2 client = (f2.p_2) payload;
		client.k.lock();
		try {
			// Same path as n, but stores the fixed value d2.b_2.e instead of a passed result.
			client.i = d2.b_2.e;
			f2.p_2.h(client);
		} finally {
			client.k.unlock();
		}
	}

	private final void onMenuOpened(m.l_2 menu) {
	}

	@Override
	public void e(m.l_2 menu) {
		// Kind 9 ignores the call; otherwise the payload is a Toolbar, and when presenter t is
		// absent or its i() is false, s() runs on the a field of each entry in G.c.
		switch (this.kind) {
			case 9:
				break;
			default: {
				Toolbar toolbar = (Toolbar) this.payload;
				n.l_2 presenter = toolbar.a.t;
				if (presenter == null || !presenter.i()) {
					Iterator it = toolbar.G.c.iterator();
					while (it.hasNext()) {
						C_2 provider = (C_2) it.next();
						provider.a.s();
					}
					return;
				}
				return;
			}
		}
	}

	@Override
	public boolean h(m.l_2 menu) {
		n.l_2 presenter = (n.l_2) this.payload;
		// The presenter's own menu c is never handled here; for any other menu the id from A.a is
		// recorded in y before delegating, even if no callback is set.
		if (menu == presenter.c) {
			return false;
		}
		presenter.y = ((D_2) menu).A.a;
		m.w_2 callback = presenter.e;
		if (callback != null) {
			return callback.h(menu);
		}
		return false;
	}

	@Override
	public void onComplete(Task task) {
		((com.google.firebase.messaging.t_2) this.payload).b.d(null);
	}

	@Override
	public void a(m.l_2 menu, boolean closeAll) {
		// For a D_2 menu, c(false) is called on the result of z.k() first, and then the close is
		// forwarded to the presenter's callback e, if any.
		if (menu instanceof D_2) {
			((D_2) menu).z.k().c(false);
		}
		m.w_2 callback = ((n.l_2) this.payload).e;
		if (callback != null) {
			callback.a(menu, closeAll);
		}
	}

	@Override
	public boolean s() {
		return true;
	}

	@Override
	public void t(int value) {
	}

	@Override
	public boolean m(m.l_2 menu, MenuItem menuItem) {
		// Kind 9 returns true when a reselect was handled or a listener exists and its a() returns
		// false; it returns false with no listener, when a() returns true, and for every other
		// kind.
		switch (this.kind) {
			case 9: {
				d3.p_2 navigationView = (BottomNavigationView) this.payload;
				if (navigationView.f != null && menuItem.getItemId() == navigationView.getSelectedItemId()) {
					RootActivity activity = ((s7.b_2) navigationView.f).a;
					KProperty[] properties = RootActivity.delegatedProperties;
					// Only a destination of type F_2 leads to m being called with its l and false;
					// any other result leaves navigation alone.
					NavDestination destination = activity.getNavController().g().t(menuItem.getItemId(), true);
					F_2 matched;
					if (destination instanceof F_2) {
						matched = (F_2) destination;
					} else {
						matched = null;
					}
					if (matched != null) {
						activity.getNavController().m(matched.l, false);
					}
				} else {
					d3.n_2 listener = navigationView.e;
					// The item is selected only when a listener exists and does not veto it.
					if (listener == null || listener.a(menuItem)) {
						return false;
					}
				}
				return true;
			}
			default: {
				return false;
			}
		}
	}

	public boolean getBooleanValue(String str) {
		String bundleString = this.getBundleString(str);
		// True for "1" or any casing of "true"; "yes", empty or a missing key give false.
		return "1".equals((Object) bundleString) || Boolean.parseBoolean(bundleString);
	}

	public i3.d_2 negateOffset(i3.d_2 v) {
		// An i3.j is returned as is; anything else is wrapped with the negated j() of the payload,
		// so j() of 5 gives b_2(-5, v).
		if ((v instanceof i3.j)) {
			return v;
		}
		return new i3.b_2(-((i3.i_2) this.payload).j(), v);
	}

	public void closeSession() {
		((j0.v_2) payload).j.O();
	}

	public PayloadWrapper(EditText editText) {
		this.kind = 14;
		// The helper keeps the field and a new watcher attached to it, and becomes the payload for
		// kind 14.
		X0.s_2 helper = new X0.s_2();
		helper.a = editText;
		g0.i_2 watcher = new g0.i_2(editText);
		helper.b = watcher;
		editText.addTextChangedListener(watcher);
		// The unlocked test skips the lock once the factory exists; the second test under lock a
		// keeps two threads from both creating one.
		if (g0.a_2.b == null) {
			Object lock = g0.a_2.a;
			synchronized (lock) {
				if (g0.a_2.b == null) {
					g0.a_2 factory = new g0.a_2();
					try {
						// Loads the class without initializing it; if the lookup throws, c stays
						// unset and the factory is still installed.
						g0.a_2.c = Class.forName(
								"android.text.DynamicLayout$ChangeWatcher",
								false,
								g0.a_2.class.getClassLoader()
						);
					} catch (Throwable e) {
					}
					g0.a_2.b = factory;
				}
			}
		}
		editText.setEditableFactory(g0.a_2.b);
		this.payload = helper;
	}

	public PayloadWrapper(int kind) {
		// payload stays null here and must be set before any method that uses it is called.
		this.kind = kind;
	}

	public PayloadWrapper(WorkDatabase workDatabase) {
		this.kind = 0;
		Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
		this.payload = workDatabase;
	}

	public PayloadWrapper(Context context) {
		this.kind = 22;
		this.payload = new K4.b_2(context, false);
	}

	public PayloadWrapper(R4.e_2 source) {
		this.kind = 4;
		// Snapshot of source.a: later changes to that map do not show through, and the copy cannot
		// be modified.
		this.payload = Collections.unmodifiableMap(new HashMap(source.a));
	}

	public PayloadWrapper(Bundle bundle) {
		this.kind = 6;
		if (bundle == null) {
			throw new NullPointerException("data");
		}
		// The copy keeps later edits to the caller's bundle from reaching this wrapper.
		this.payload = new Bundle(bundle);
	}

	public int[] parseLightSettings() {
		// Needs exactly three elements; for example ["#FF0000", 100, 200] gives {-65536, 100,
		// 200}.
		JSONArray lightSettings = this.getJsonArray("gcm.n.light_settings");
		if (lightSettings == null) {
			return null;
		}
		int[] values = new int[3];
		try {
			if (lightSettings.length() != 3) {
				throw new JSONException("lightSettings don't have all three fields");
			}
			int color = Color.parseColor(lightSettings.optString(0));
			// A parsed color equal to -16777216 is rejected and, like a wrong length or an
			// unparsable color string, ends in null.
			if (color == -16777216) {
				throw new IllegalArgumentException("Transparent color is invalid");
			}
			values[0] = color;
			// optInt gives 0 for entries that are not numbers.
			values[1] = lightSettings.optInt(1);
			values[2] = lightSettings.optInt(2);
			return values;
		}
		catch (JSONException jSONException) {
			String text = String.valueOf(lightSettings);
			new StringBuilder(text.length() + 58);
		}
		catch (IllegalArgumentException illegalArgumentException) {
			String text = String.valueOf(lightSettings);
			String message = illegalArgumentException.getMessage();
			new StringBuilder(text.length() + 60 + String.valueOf(message).length());
		}
		return null;
	}

	public static boolean hasNotificationFlag(Bundle bundle) {
		String gcm = "gcm.n.e";
		// Static and bundle-based: only "1" under gcm.n.e or gcm.notification.e counts, so "true"
		// gives false.
		return "1".equals(bundle.getString(gcm)) || "1".equals(
				bundle.getString(gcm.replace(
						"gcm.n.",
						"gcm.notification."
				))
		);
	}

	public static String stripGcmPrefix(String str) {
		// Drops the six-character prefix, so "gcm.n.title" becomes "title"; other keys return
		// unchanged.
		if (str.startsWith("gcm.n.")) {
			str = str.substring(0x6);
		}
		return str;
	}

	public Object[] getLocalizedArgs(String str) {
		// For "gcm.n.body" it reads "gcm.n.body_loc_args"; ["a", 2] becomes {"a", "2"}, and a
		// missing or invalid array gives null.
		JSONArray args = this.getJsonArray(str.concat("_loc_args"));
		if (args == null) {
			return null;
		}
		String[] values = new String[args.length()];
		for (int i = 0; i < values.length; ++i) {
			values[i] = args.optString(i);
		}
		return values;
	}

	public Integer getIntegerValue(String str) {
		String bundleString = this.getBundleString(str);
		if (!TextUtils.isEmpty(bundleString)) {
			try {
				// "42" gives 42, while "4.2" or "abc" falls to null.
				return Integer.parseInt(bundleString);
			}
			catch (NumberFormatException numberFormatException) {
				String strippedKey = stripGcmPrefix(str);
				String keyText = String.valueOf(strippedKey);
				String valueText = String.valueOf(bundleString);
				new StringBuilder(keyText.length() + 38 + valueText.length());
			}
		}
		return null;
	}

	public Long getEventTime() {
		String bundleString = this.getBundleString("gcm.n.event_time");
		if (TextUtils.isEmpty(bundleString)) {
			return null;
		}
		try {
			// Parsed the same way as getIntegerValue, but as a long, so values beyond int range
			// survive.
			return Long.parseLong(bundleString);
		}
		catch (NumberFormatException numberFormatException) {
			String strippedKey = PayloadWrapper.stripGcmPrefix("gcm.n.event_time");
			String keyText = String.valueOf(strippedKey);
			String valueText = String.valueOf(bundleString);
			new StringBuilder(keyText.length() + 38 + valueText.length());
			return null;
		}
	}

	public StringBuilder getLogBuffer() {
		n6.a_2 source = (n6.a_2) this.payload;
		// Returns the live builder, not a copy, and only when the payload is an i6.q_2 whose
		// buffer is non-empty.
		if ((source instanceof i6.q_2)) {
			i6.q_2 writer = (i6.q_2) source;
			if (writer.b.b.length() != 0) {
				return writer.b.b;
			}
		}
		return null;
	}

	public String getLocalizedMessage(Resources resources, String packageName, String key) {
		String bundleString = this.getBundleString(key);
		// A literal value wins; otherwise key + "_loc_key" names a string resource, formatted with
		// key + "_loc_args" when those exist.
		if (!TextUtils.isEmpty(bundleString)) {
			return bundleString;
		}
		String locKey = this.getBundleString(key.concat("_loc_key"));
		if (TextUtils.isEmpty(locKey)) {
			return null;
		}
		// getIdentifier returns 0 when packageName has no string resource with that name.
		int identifier = resources.getIdentifier(locKey, "string", packageName);
		if (identifier == 0) {
			String strippedKey = PayloadWrapper.stripGcmPrefix(key.concat("_loc_key"));
			String keyText = String.valueOf(strippedKey);
			new StringBuilder(keyText.length() + 49 + key.length());
			return null;
		}
		Object[] args = this.getLocalizedArgs(key);
		if (args == null) {
			return resources.getString(identifier);
		}
		try {
			// Fewer args than the format's placeholders throws MissingFormatArgumentException,
			// which ends in null.
			return resources.getString(identifier, args);
		}
		catch (MissingFormatArgumentException missingFormatArgumentException) {
			String strippedKey = PayloadWrapper.stripGcmPrefix(key);
			String argsText = Arrays.toString(args);
			String keyText = String.valueOf(strippedKey);
			new StringBuilder(keyText.length() + 58 + String.valueOf(argsText).length());
		}
		return null;
	}

	// Falls back to the "gcm.notification." form of a "gcm.n." key when the short key is absent.
	public String getBundleString(String str) {
		// The long form is used only if it exists; keys without the gcm.n. prefix, or absent in
		// both forms, are looked up as given, so a missing key or non-String value gives null.
		String fallbackKey;
		Bundle bundle = (Bundle) payload;
		if (!bundle.containsKey(str)) {
			if (str.startsWith("gcm.n.")) {
				if (!str.startsWith("gcm.n.")) {
					fallbackKey = str;
				} else {
					fallbackKey = str.replace(
							"gcm.n.",
							"gcm.notification."
					);
				}
				if (bundle.containsKey(fallbackKey)) {
					str = fallbackKey;
				}
			}
		}
		return bundle.getString(str);
	}

	public long[] parseVibrateTimings() {
		JSONArray vibrateTimings;
		vibrateTimings = getJsonArray("gcm.n.vibrate_timings");
		if (vibrateTimings == null) {
			return null;
		}

		try {
			// At least two entries are required: [0, 200, 100] gives {0, 200, 100}, [500] gives
			// null, and non-numeric entries become 0.
			if (vibrateTimings.length() <= 1) {
				throw new JSONException("vibrateTimings have invalid length");
			}

			long[] vibrateTimingsArray = new long[vibrateTimings.length()];
			for (int i = 0; i < vibrateTimingsArray.length; i++) {
				vibrateTimingsArray[i] = vibrateTimings.optLong(i);
			}
			return vibrateTimingsArray;
		}
		catch (JSONException | NumberFormatException unused) {
			new StringBuilder(String.valueOf(vibrateTimings).length() + 74);
			return null;
		}
	}

	public JSONArray getJsonArray(String str) {
		String value = getBundleString(str);
		// Null for an absent or empty value and for text that is not a JSON array; "[1,2]" parses,
		// "{}" does not.
		if (!TextUtils.isEmpty(value)) {
			try {
				return new JSONArray(value);
			}
			catch (JSONException e) {
				String strippedKey = stripGcmPrefix(str);
				new StringBuilder(String.valueOf(strippedKey).length() + 50 + String.valueOf(value).length());
				return null;
			}
		}
		return null;
	}
}
