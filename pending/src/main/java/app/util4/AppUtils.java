/*
 * Gathers helpers that lay out a tab indicator, split a number from its unit, work out change
 * payloads for product lists, filter HTTP headers, parse settings JSON and trim repeating stack
 * traces, all in one class that implements many callback interfaces. getTabBounds feeds
 * updateIndicatorBounds, which places the indicator between two tab rectangles. In the shown code,
 * kind is read only by getCryptoInstance. DebugLogger creates the shared static instance with kind
 * 0 the first time it is constructed. The other callbacks mostly wrap single platform calls, such
 * as bitmap allocation, the elapsed-time clock and a SHA-256 hasher.
 */
package app.util4;

import kotlin.jvm.functions.Function0;

import resource.ImageFactory;
import resource.ItemCallbackKind;
import resource.Resource;

import impl.ResourceImpl;

import crypto.CryptoFactory;
import crypto.DigestUpdater;

import cleanup.Clearable;

import options.Options;

import math.MathUtils;

import text.SpannedText;

import service.ServiceListener;

import events.EventListener;

import state.StateListener;

import padding.ChangeCallback;
import padding.InsetsListener;
import padding.PaddingState;

import app.cache.disk.MessageDigestHasher;
import insets.SystemInsets;
import response.IsScopeValidContinuation;
import response.ResponseData;
import product.ProductChange;
import app.session.Flags;
import session.ProxySelector;
import app.session.Session;
import tasks.AsyncResult;
import tasks.SuccessHandler;

import analytics.MiscHelper;

import callbacks.ExtraCallback;

import units.ValueWithUnit;

import com.google.android.material.tabs.TabLayout;

import bitmap.BitmapProvider;

import fragment.FragmentHost;

import lifecycle.LifecycleListener;

import tabs.TabContentView;

import limits.ExceptionLimit;


import tuples.ItemPair;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.presentation.dialog.AccessLocationPermissionDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AppUtils implements
        ImageFactory, DigestUpdater, CryptoFactory, Clearable, InsetsListener, ServiceListener,
        SuccessHandler, EventListener, StateListener, ExtraCallback, BitmapProvider, LifecycleListener

{
	/**
	 * Selects the factory in getCryptoInstance: 3 gives a KeyFactory, and any other value gives a
	 * MessageDigest.
	 */
	public final int kind;

	/**
	 * Shared instance, assigned lazily by the DebugLogger constructor while it holds the
	 * AppUtils.class lock.
	 */
	public static AppUtils instance;

	public AppUtils(int kind)
	{
		this.kind = kind;
	}

	public AppUtils(AppUtils other)
	{
		kind = 15;
	}

	/**
	 * The callback is set before show so the dialog has it when it appears; the dialog's class
	 * name is used as the fragment tag.
	 */
	public static void showLocationPermissionDialog(FragmentHost fragmentManager, Function0 positiveAnswer) {
		AccessLocationPermissionDialog dialog = new AccessLocationPermissionDialog();
		dialog.locationCallback = positiveAnswer;
		dialog.show(fragmentManager, AccessLocationPermissionDialog.class.getName());
	}

	// Returns a copy of the response without its body.
	public static final ResponseData stripListener(final ResponseData response)
	{
		// A null response, or one whose body is already null, is returned as the same object, so
		// callers get a new instance only when there was a body to drop.
		if (response != null && response.body != null)
		{
			IsScopeValidContinuation builder = response.toBuilder();
			builder.body = null;
			return builder.build();
		} else
		{
			return response;
		}
	}

	public static RectF getTabBounds(final TabLayout layout, final View view)
	{
		// A missing tab yields an all-zero rectangle.
		if (view == null)
			return new RectF();
		// Tab content views get bounds around their content, at least 24dp wide.
		if (!layout.E && view instanceof TabContentView)
		{
			final TabContentView tabView = (TabContentView) view;
			final int contentWidth = tabView.getContentWidth();
			final int contentHeight = tabView.getContentHeight();
			final int minWidth = (int) ChangeCallback.dpToPx(tabView.getContext(), 24);
			final int width = contentWidth < minWidth ? minWidth : contentWidth;
			final int left = tabView.getLeft();
			// Integer division rounds odd spans down; for example, with left 100, right 200, top
			// 0, bottom 60, content 30x20 and a minimum width of 48 px, the result is (126, 20,
			// 174, 40).
			final int centerX = (tabView.getRight() + left) / 2;
			final int top = tabView.getTop();
			final int centerY = (tabView.getBottom() + top) / 2;
			final int halfWidth = width / 2;
			final int rectTop = centerY - contentHeight / 2;
			final int rectBottom = contentHeight / 2 + centerY;
			return new RectF(centerX - halfWidth, rectTop, halfWidth + centerX, rectBottom);
		}
		// Any other view uses its full frame in its parent's coordinates.
		return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
	}

	// Splits text such as "12.5kg" into the number up to the last digit and the trailing unit.
	public static ValueWithUnit parseValueWithUnit(final String text)
	{
		if (!TextUtils.isEmpty(text))
		{
			final int length = text.length();
			final int lastIndex = length - 1;
			// Scans from the end, so the rightmost digit ends the number and everything before it
			// must parse as a float: "40" gives unit null, "kg" has no digit and gives null, and
			// "a1" fails to parse and gives null.
			for (int i = lastIndex; i > -1; i--)
			{
				if (Character.isDigit(text.charAt(i)))
				{
					final int end = i + 1;
					try
					{
						final float value = Float.parseFloat(text.substring(0, end));
						final String unit = i == lastIndex ? null : text.substring(end, length);
						return new ValueWithUnit(unit, value);
					} catch (NumberFormatException e)
					{
						return null;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Both firsts must be Products and each second must be a Product or null. A count change in
	 * either the first or the second wins over a favourite change, and null means nothing relevant
	 * changed.
	 */
	public static ProductChange getPairChangePayload(final ItemPair oldItem, final ItemPair newItem)
	{
		final Object oldSecond = oldItem.second;
		final Object newSecond = newItem.second;
		final Product oldProduct = (Product) oldItem.first;
		final int countInCart = oldProduct.getCountInCart();
		final Product newProduct = (Product) newItem.first;
		if (countInCart == newProduct.getCountInCart())
		{
			final Product oldExtra = (Product) oldSecond;
			// A missing second maps to null, so a pair that gains or loses its second counts as a
			// COUNT change.
			final Integer oldCount = oldExtra != null ? Integer.valueOf(oldExtra.getCountInCart()) : null;
			final Product newExtra = (Product) newSecond;
			if (Objects.equals(oldCount, newExtra != null ? Integer.valueOf(newExtra.getCountInCart()) : null))
			{
				if (oldProduct.isFavorite() == newProduct.isFavorite() && Objects.equals(oldExtra != null
						? Boolean.valueOf(oldExtra.isFavorite()) : null,
						newExtra != null ? Boolean.valueOf(newExtra.isFavorite()) : null))
				{
					return null;
				}
				return ProductChange.FAVORITES;
			}
		}
		return ProductChange.COUNT;
	}

	public static ProductChange getChangePayload(final Product oldItem, final Product newItem)
	{
		// Count is checked first, so an item whose count and favourite both changed reports only
		// COUNT.
		if (oldItem.getCountInCart() != newItem.getCountInCart())
			return ProductChange.COUNT;
		if (oldItem.isFavorite() != newItem.isFavorite())
			return ProductChange.FAVORITES;
		return null;
	}

	public static Path createLinePath(final float startX, final float startY, final float endX, final float endY)
	{
		final Path path = new Path();
		path.moveTo(startX, startY);
		path.lineTo(endX, endY);
		return path;
	}

	// False for hop-by-hop headers.
	public static boolean isEndToEndHeader(final String name)
	{
		// The comparison ignores case, and a null name returns true because equalsIgnoreCase(null)
		// is false.
		return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name)
				&& !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name)
				&& !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name)
				&& !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
	}

	public void updateIndicatorBounds(final TabLayout layout, final View startView, final View endView,
	                                  final float fraction, final Drawable indicator)
	{
		// Each tab's bounds come from getTabBounds, so content-sized tabs narrow the indicator.
		final RectF startBounds = getTabBounds(layout, startView);
		final RectF endBounds = getTabBounds(layout, endView);
		// Only the left and right edges are interpolated by fraction; top and bottom are kept from
		// the indicator's current bounds, and edges are truncated to int first.
		indicator.setBounds(MathUtils.lerp((int) startBounds.left, fraction, (int) endBounds.left), indicator.getBounds().top,
				MathUtils.lerp((int) startBounds.right, fraction, (int) endBounds.right), indicator.getBounds().bottom);
	}



	@Override
	public void update(final byte[] data, final Object o, final MessageDigest messageDigest)
	{

	}

	@Override
	public Object getCryptoInstance(final String s, final Provider provider) throws NoSuchAlgorithmException
	{
		switch (kind)
		{
			case 3:
				// A null provider uses the default provider lookup, and an unknown algorithm
				// throws NoSuchAlgorithmException to the caller.
				return provider == null ? KeyFactory.getInstance(s) : KeyFactory.getInstance(s, provider);
			default:
				return provider == null ? MessageDigest.getInstance(s) : MessageDigest.getInstance(s, provider);
		}
	}

	/**
	 * Adds the insets to the padding state it is given, so the caller must pass the initial
	 * padding each time or the insets pile up across calls; top padding is left unchanged.
	 */
	@Override
	public SystemInsets onApplyWindowInsets(final View v, final SystemInsets insets,
	                                        final PaddingState initialPaddingState)
	{
		// Apply bottom.
		initialPaddingState.bottom += insets.getBottomInset();

		// In RTL the start side is the right, so with left 10 and right 20 the start grows by 20
		// and the end by 10.
		final boolean isLayoutRtl = v.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
		// Apply left/right.
		initialPaddingState.start += isLayoutRtl ? insets.getRightInset() : insets.getLeftInset();
		initialPaddingState.end += isLayoutRtl ? insets.getLeftInset() : insets.getRightInset();

		v.setPaddingRelative(initialPaddingState.start, initialPaddingState.top,
				initialPaddingState.end, initialPaddingState.bottom);
		// The insets are returned as received, so they are not consumed for other views.
		return insets;
	}

	@Override
	public Resource create(final ItemCallbackKind params)
	{
		// The context, name and options fields are cast, so other types there throw
		// ClassCastException.
		final Resource response = new ResourceImpl((Context) params.context, (String) params.name,
				(Options) params.options, params.first, params.second);
		return response;
	}

	@Override
	public Bitmap createBitmap(final int width, final int height, final Bitmap.Config config)
	{
		return Bitmap.createBitmap(width, height, config);
	}

	@Override
	public AsyncResult createTask(final Object o)
	{
		final Boolean response = true;
		final AsyncResult success = com.bumptech.glide.d_2.m(response);
		return success;
	}

	@Override
	public long currentTime()
	{
		// Elapsed time since boot, including sleep, which does not jump when the wall clock is
		// changed.
		return SystemClock.elapsedRealtime();
	}

	@Override
	public Object createHasher()
	{
		try
		{
			return new MessageDigestHasher(
					MessageDigest.getInstance("SHA-256"));
		} catch (NoSuchAlgorithmException e) {

			// Every Java platform must provide SHA-256, so this wrap only satisfies the checked
			// exception.
			throw new RuntimeException(e);
		}
	}

	public boolean isSpannable(final CharSequence s)
	{
		return s instanceof SpannedText;
	}


	@Override
	public void clear(final Object o)
	{
		((List)o).clear();
	}

	@Override
	public Bitmap obtainBitmap(final int width, final int height, final Bitmap.Config config)
	{
		// Allocates a new bitmap on every call, the same as createBitmap.
		return Bitmap.createBitmap(width, height, config);
	}

	@Override
	public void recycle(final Bitmap o)
	{
		// The bitmap must not be drawn or read after this call.
		o.recycle();
	}

	@Override
	public Session parseSettings(final MiscHelper helper, final JSONObject settingsJson) throws JSONException
	{
		int settingsVersion = settingsJson.optInt("settings_version", 0);
		final int cacheDuration = settingsJson.optInt("cache_duration", 3600);

		// The app, session and features objects are required, as are the four app strings;
		// getJSONObject and getString throw JSONException when any of them is missing.
		final JSONObject appSettingsJson = settingsJson.getJSONObject("app");

		final String status = appSettingsJson.getString("status");
		final String url = appSettingsJson.getString("url");
		final String reportsUrl = appSettingsJson.getString("reports_url");
		final String ndkReportsUrl = appSettingsJson.getString("ndk_reports_url");
		final boolean updateRequired = appSettingsJson.optBoolean("update_required", false);
		final ProxySelector appData = new ProxySelector(status, url, reportsUrl, ndkReportsUrl, updateRequired);

		final JSONObject sessionSettingsJson = settingsJson.getJSONObject("session");
		// Defaults when absent: 8 exception events, reports collected, ANRs not collected.
		final int maxCustomExceptionEvents = sessionSettingsJson.optInt("max_custom_exception_events", 8);
		final ExceptionLimit sessionData = new ExceptionLimit(maxCustomExceptionEvents);

		final JSONObject featuresJSON = settingsJson.getJSONObject("features");
		final boolean collectReports = featuresJSON.optBoolean("collect_reports", true);
		final boolean collectAnrs = featuresJSON.optBoolean("collect_anrs", false);
		final Flags featuresData = new Flags(collectReports, collectAnrs);

		final long expiresAtSecs;
		// When expires_at is absent, expiry is the current time plus cacheDuration (default 3600)
		// times 1000; the L suffix keeps the product in long arithmetic.
		if (settingsJson.has("expires_at"))
			expiresAtSecs = settingsJson.optLong("expires_at");
		else
			expiresAtSecs = System.currentTimeMillis() + cacheDuration * 1000L;

		final Session result = new Session(expiresAtSecs, appData, sessionData, featuresData);
		return result;
	}

	// Collapses repeated sequences of frames, keeping a limited number of repetitions.
	@Override
	public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace) {

		// Maps each frame to the index where it last started a step, so a repeated frame measures
		// the cycle length from its latest occurrence.
		final Map<StackTraceElement, Integer> firstOccurrenceMap = new HashMap<>();
		final StackTraceElement[] newStackTrace = new StackTraceElement[stackTrace.length];

		int trimmedLength = 0;
		int repetitionCount = 1;

		for (int i = 0; i < stackTrace.length; i++) {

			final int index = i;
			StackTraceElement element = stackTrace[i];
			Integer firstIndex = firstOccurrenceMap.get(element);

			if (firstIndex != null) {

				int firstStart = firstIndex.intValue();
				int duplicateStart = i - firstStart;
				int dupeEnd = i + duplicateStart;

				boolean duplicateFound = true;
				// A run that would go past the end is not a repeat, and its frames are kept one by
				// one.
				if (dupeEnd > stackTrace.length) {

					duplicateFound = false;
				} else {

					for (int j = 0; j < duplicateStart; j++) {

						if (!stackTrace[firstStart + j].equals(stackTrace[i + j])) {

							duplicateFound = false;
							break;
						}
					}
				}

				if (duplicateFound) {

					int elementCount = i - firstStart;
					// Copies are made only while the count is below 10, so one original plus nine
					// copies survive and later repeats are dropped.
					if (repetitionCount < 10) {

						final int length = elementCount;
						System.arraycopy(stackTrace, i, newStackTrace, trimmedLength, length);
						trimmedLength += elementCount;

						repetitionCount++;
					}

					// Jumps past the repeated run; with the loop increment, i lands on the frame
					// after it.
					i += elementCount - 1;
				} else {

					repetitionCount = 1;

					newStackTrace[trimmedLength] = stackTrace[i];
					trimmedLength++;
				}
			} else {

				repetitionCount = 1;

				newStackTrace[trimmedLength] = stackTrace[i];
				trimmedLength++;
			}
			// Stores the start index of this step, not the position reached after a skip.
			firstOccurrenceMap.put(element, index);
		}

		int newLength = trimmedLength;
		StackTraceElement[] result = new StackTraceElement[newLength];
		System.arraycopy(newStackTrace, 0, result, 0, newLength);

		// For A B A B A B all six frames are kept, so the original array is returned instead of
		// the copy.
		return trimmedLength < stackTrace.length ? result : stackTrace;
	}

	@Override
	public void checkLogging(Bundle bundle) {
		Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
	}

	@Override
	public void onTrimMemory(int level) {

	}

	@Override
	public void onEvent() {

	}

	public float getScale(float value) {
		return 1.0F;
	}

	public Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
		// Throws NameNotFoundException when the package is not installed.
		return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
	}


}
