/*
 * A shared singleton that bundles small stateless adapters with static UI helpers. Version lookups
 * delegate to ModuleVersions, both setDataSource methods wrap a ByteBuffer source in
 * ByteBufferMediaSource, encode copies an animated image's decoder bytes to a file, and
 * addListener starts the listener at once. The static methods open a contact link chosen by
 * attribution type and show the search and sign-in dialogs. showSearchDialog stores its ListItem
 * on the dialog, where SearchDialogProvider reads it back.
 */
package app.placesearch;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import h5.RunResult;

import android.content.Context;
import android.content.Intent;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.m0_2;

import com.google.android.gms.tasks.Task;

import resource.SaveBasketStorageContinuation;

import fragment.FragmentHostManager;
import fragment.FragmentManager;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import navigation.RetryCallable;

import mediadecode.ByteBufferMediaSource;
import mediadecode.MediaSourceInitializer;

import ru.teltaro.android.presentation.dialog.search.SearchDialog;
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog;

import app.ui.AttributionType;

import app.ui.ActionSwitchMap;

import app.parse.RegionMatcher;

import app.parse.StringUtils;

import errors.UnknownResultException;



import app.order.CreateOrderCallback;

import app.signin.SignInRequest;

import app.signin.SignInSource;

import app.tasks.Continuation;

import app.util.AppUtils;

import bytes.ByteBufferUtils;

import contact.ContactLauncher;

import descriptor.ApiDescriptor;

import registry.ApiRegistry;

import encoding.EncodeOptions;
import encoding.ResourceEncoder;

import gif.AnimatedImage;
import gif.FrameLoader;

import inject.Provider;

import modules.ModuleVersions;
import modules.VersionSource;

import perf.PerformanceConfig;


import requests.LifecycleListener;
import requests.ManagerLifecycle;
import requests.RequestTreeNode;

public final class DialogLauncher implements m0_2, MediaSourceInitializer, VersionSource, ResourceEncoder, ManagerLifecycle, RequestTreeNode, Provider, Continuation {
	public static final DialogLauncher INSTANCE = new DialogLauncher();

	@Override
	public int getEncodeStrategy(EncodeOptions options) {
		// The same strategy value is returned for every options object.
		return 1;
	}

	@Override
	public ViewModel b(Class modelClass) {
		// The requested class is ignored; every call returns a new RetryCallable, so the caller's
		// cast must match that type.
		return new RetryCallable();
	}

	@Override
	public int getVersion(Context context, String apiName, boolean force) {
		// force is passed straight through to ModuleVersions; the two-argument overload below
		// omits it.
		return ModuleVersions.getVersion(context, apiName, force);
	}

	@Override
	public int getVersion(Context context, String apiName) {
		return ModuleVersions.getVersion(context, apiName);
	}

	@Override
	public void addListener(LifecycleListener task) {
		// onStart runs synchronously and no reference is kept, which is why removeListener below
		// has nothing to undo.
		task.onStart();
	}

	@Override
	public void setDataSource(MediaExtractor extractor, Object source) throws IOException {
		// The source must be a ByteBuffer; any other type fails with ClassCastException.
		ByteBuffer buffer = (ByteBuffer) source;
		extractor.setDataSource(new ByteBufferMediaSource(buffer));
	}

	@Override
	public void removeListener(LifecycleListener task) {
	}

	@Override
	public Object get() {
		PerformanceConfig firebase = PerformanceConfig.getInstance();
		AppUtils.requireNonNullProvides(firebase);
		return firebase;
	}

	@Override
	public Object then(Task task) {
		ApiDescriptor descriptor = ApiRegistry.DEFAULT;
		return null;
	}

	public static DialogLauncher instance;

	@Override
	public void setDataSource(MediaMetadataRetriever retriever, Object source) {
		ByteBuffer buffer = (ByteBuffer) source;
		retriever.setDataSource(new ByteBufferMediaSource(buffer));
	}

	@Override
	public boolean encode(Object imageInput, File outputFile, EncodeOptions options) {
		SaveBasketStorageContinuation savableInput = (SaveBasketStorageContinuation) imageInput;
		AnimatedImage storage = (AnimatedImage) savableInput.get();
		try {
			// asReadOnlyBuffer gives a view over the same bytes with its own position and limit,
			// so writing the file does not move the decoder's buffer. Every step from the input's
			// get() down to decoder.data is a cast, so an unexpected stored type throws a
			// ClassCastException that is not caught here.
			ByteBufferUtils.writeToFile(((FrameLoader) storage.state.frameLoader).decoder.data.asReadOnlyBuffer(), outputFile);
			return true;
		} catch (IOException ioe) {
			Log.isLoggable("GifEncoder", 5);
			// An IOException makes encode report false instead of throwing.
			return false;
		}
	}

	// Opens the contact in the app matching its type, falling back to any viewer.
	public static void openMessenger(Context context, AttributionType type, String attribution) {
		Intrinsics.checkNotNullParameter(attribution, "attribution");
		// kind comes from the switch map indexed by the enum ordinal, and a null type maps to -1,
		// which returns without doing anything. Kinds 1 and 5 call ContactLauncher.open, 2 calls
		// openAlternative, and 3 and 4 build messenger links. Any other value, such as an ordinal
		// left at 0 in the map, throws UnknownResultException.
		int kind;
		if (type == null) {
			kind = -1;
		} else {
			kind = ActionSwitchMap.$SwitchMap$app$ui$AttributionType[type.ordinal()];
		}
		if (kind != -1) {
			if (kind != 1) {
				if (kind == 2) {
					ContactLauncher.openAlternative(context, attribution);
					return;
				}
				// outcome stays Unit.INSTANCE on success and is replaced by a_2.r(failure) when
				// building or launching the intent throws. RunResult.exceptionOrNull then decides
				// whether a stack trace is printed, so these failures do not escape the method.
				Object outcome = Unit.INSTANCE;
				if (kind != 3) {
					if (kind != 4) {
						if (kind != 5) {
							throw new UnknownResultException();
						}
						ContactLauncher.open(context, attribution);
						return;
					}
					RegionMatcher pattern = ContactLauncher.PATTERN;
					try {
						// The '+' in the attribution is replaced with an empty string before it is
						// appended to the link.
						Uri uri = Uri.parse("https://api.whatsapp.com/send?phone="
								.concat(StringUtils.replace(attribution, "+", "")));
						Intent intent = new Intent("android.intent.action.VIEW", uri);
						intent.setPackage("com.whatsapp");
						// The intent is first pinned to the messenger's package. resolveActivity
						// returns null when nothing installed in that package can handle it, and
						// then an unpinned VIEW intent for the same URI lets any handler open the
						// link.
						if (intent.resolveActivity(context.getPackageManager()) != null) {
							context.startActivity(intent);
						} else {
							context.startActivity(new Intent("android.intent.action.VIEW", uri));
						}
					} catch (Throwable failure) {
						outcome = android.support.v4.media.session.a_2.r(failure);
					}
					Throwable error = RunResult.exceptionOrNull(outcome);
					if (error != null) {
						error.printStackTrace();
					}
				} else {
					RegionMatcher pattern = ContactLauncher.PATTERN;
					try {
						// Same flow as the phone branch, but the '@' in the attribution is
						// replaced with an empty string.
						Uri uri = Uri.parse("https://t.me/".concat(StringUtils.replace(attribution, "@", "")));
						Intent intent = new Intent("android.intent.action.VIEW", uri);
						intent.setPackage("org.telegram.messenger");
						if (intent.resolveActivity(context.getPackageManager()) != null) {
							context.startActivity(intent);
						} else {
							context.startActivity(new Intent("android.intent.action.VIEW", uri));
						}
					} catch (Throwable failure) {
						outcome = android.support.v4.media.session.a_2.r(failure);
					}
					Throwable error = RunResult.exceptionOrNull(outcome);
					if (error != null) {
						error.printStackTrace();
					}
				}
			} else {
				ContactLauncher.open(context, attribution);
			}
		}
	}

	public static void showSearchDialog(FragmentHostManager manager, ListItem item) {
		// A null manager makes this a no-op.
		if (manager != null) {
			SearchDialog dialog = new SearchDialog();
			// searchParams is set before show so the dialog has it once created;
			// SearchDialogProvider case 1 reads this field.
			dialog.searchParams = item;
			dialog.show(manager, SearchDialog.class.getName());
		}
	}

	public static void showSignInDialog(DialogLauncher launcher, FragmentManager fragmentManager, SignInRequest checkoutProvider, CreateOrderCallback dialogListener, String requestKey, String agreementKey, int mask) {
		// mask marks defaulted arguments: bit 4 clears dialogListener, 16 clears requestKey and 32
		// clears agreementKey. For example, mask 20 (4 | 16) nulls the listener and the request
		// key but keeps agreementKey.
		if ((mask & 4) != 0) dialogListener = null;
		if ((mask & 16) != 0) requestKey = null;
		if ((mask & 32) != 0) agreementKey = null;
		// Dereferencing launcher makes a null receiver fail here with NullPointerException; the
		// instance is not used otherwise.
		launcher.getClass();
		// With a null fragmentManager nothing is shown and checkoutProvider is never touched.
		// Otherwise checkoutProvider must be non-null, since getPhone and getName are called on
		// it.
		if (fragmentManager != null) {
			SignInDialog dialog = new SignInDialog();
			Bundle bundle = new Bundle();
			// checkoutCode is true only when the provider is a SignInSource; the two result keys
			// may be null and are stored as such.
			bundle.putBoolean("checkoutCode", checkoutProvider instanceof SignInSource);
			bundle.putString("phone", checkoutProvider.getPhone());
			bundle.putString("name", checkoutProvider.getName());
			bundle.putString("resultKey", requestKey);
			bundle.putString("agreementResultKey", agreementKey);
			dialog.setArguments(bundle);
			// The request and listener are set as fields rather than put in the bundle, so only
			// the bundle values travel as the dialog's arguments.
			dialog.signInRequest = checkoutProvider;
			dialog.stateListener = dialogListener;
			dialog.show(fragmentManager, SignInDialog.class.getName());
		}
	}
}
