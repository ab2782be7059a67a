/*
 * Handles the steps of choosing an edit-profile avatar, with the id selecting the step. Id 2
 * receives the current photo URI and shows a choice dialog whose list depends on whether that URI
 * is null, and the chosen index goes to a new instance with id 4 or id 3. Those ids launch the
 * camera, launch the document picker or, for id 3 only, send RetryAction. Ids 0 and 1 then pass
 * the picked or captured URI to the view model. The capture URI lives in the static
 * DocumentPickerConstants.selectedDocumentUri, so a camera launch from id 3 or 4 must happen
 * before id 1 reads it.
 */
package app.profile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import app.core.DocumentPickerConstants;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import ru.teltaro.android.presentation.screen.cabinet.edit.EditProfileFragment;

public final class EditProfilePhotoAction implements Function1 {
    public final int id;
    public final EditProfileFragment fragment;

    public EditProfilePhotoAction(EditProfileFragment editProfileFragment, int i) {
        this.id = i;
        this.fragment = editProfileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        EditProfileFragment editProfileFragment = this.fragment;
        switch (this.id) {
            case 0:
                Intent intent = (Intent) obj;
                KProperty[] kPropertyArr = EditProfileFragment.bindingProperties;
                // A null result intent sends a PickAvatarAction with a null URI instead of being
                // ignored.
                editProfileFragment.getViewModel().onAction(new PickAvatarAction(intent != null ? intent.getData() : null));
                return unit;

            case 1:
                Intent intent2 = (Intent) obj;
                KProperty[] kPropertyArr2 = EditProfileFragment.bindingProperties;
                // The result intent is not read; the action uses the URI the camera was told to
                // write into, which was stored before launch.
                editProfileFragment.getViewModel().onAction(new PickAvatarAction(DocumentPickerConstants.selectedDocumentUri));
                return unit;

            case 2:
                Uri uri = (Uri) obj;
                KProperty[] kPropertyArr3 = EditProfileFragment.bindingProperties;
                // Worked case: a null URI loads string array 2130903041 and sends the tapped index
                // to id 4, while a non-null URI loads 2130903040 and sends it to id 3.
                if (uri == null) {
                    Context context = editProfileFragment.requireContext();
                    String[] options = editProfileFragment.getResources().getStringArray(2130903041);
                    Intrinsics.checkNotNullExpressionValue(options, "getStringArray(...)");
                    new MaterialAlertDialogBuilder(context).setItems(options, (d, which) -> new EditProfilePhotoAction(editProfileFragment, 4).invoke(which)).show();
                } else {
                    Context context = editProfileFragment.requireContext();
                    String[] options = editProfileFragment.getResources().getStringArray(2130903040);
                    Intrinsics.checkNotNullExpressionValue(options, "getStringArray(...)");
                    new MaterialAlertDialogBuilder(context).setItems(options, (d, which) -> new EditProfilePhotoAction(editProfileFragment, 3).invoke(which)).show();
                }
                return unit;

            case 3:
                int intValue = ((Integer) obj).intValue();
                // Index 0 opens the camera, 1 opens the document picker, 2 sends RetryAction, and
                // any other index does nothing.
                if (intValue != 0) {
                    if (intValue != 1) {
                        KProperty[] kPropertyArr4 = EditProfileFragment.bindingProperties;
                        if (intValue == 2) {
                            editProfileFragment.getViewModel().onAction(RetryAction.instance);
                        }
                    } else {
                        ActivityResultLauncher activityResultLauncher = editProfileFragment.resultPhotoChoice;
                        if (activityResultLauncher != null) {
                            activityResultLauncher.launch(DocumentPickerConstants.openDocumentIntent);
                        } else {
                            // Both launchers must be registered on the fragment before this dialog
                            // is used; an unset launcher throws
                            // UninitializedPropertyAccessException.
                            Intrinsics.throwUninitializedPropertyAccessException("resultPhotoChoice");
                            throw null;
                        }
                    }
                } else {
                    ActivityResultLauncher activityResultLauncher2 = editProfileFragment.resultCamera;
                    if (activityResultLauncher2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resultCamera");
                        throw null;
                    }
                    Uri previousUri = DocumentPickerConstants.selectedDocumentUri;
                    // Inserts an empty MediaStore image entry and stores its URI in the shared
                    // static field; the "output" extra tells the camera app to write the photo
                    // there. The previous URI is overwritten.
                    DocumentPickerConstants.selectedDocumentUri = editProfileFragment.requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                    Intent intent3 = new Intent("android.media.action.IMAGE_CAPTURE");
                    intent3.putExtra("output", DocumentPickerConstants.selectedDocumentUri);
                    activityResultLauncher2.launch(intent3);
                }
                return unit;

            case 4:
                int intValue2 = ((Integer) obj).intValue();
                // Index 0 opens the camera for a front-facing shot, 1 opens the document picker,
                // and any other index does nothing; this list offers no RetryAction.
                if (intValue2 == 0) {
                    ActivityResultLauncher activityResultLauncher3 = editProfileFragment.resultCamera;
                    if (activityResultLauncher3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resultCamera");
                        throw null;
                    }
                    Uri contentUri3 = DocumentPickerConstants.selectedDocumentUri;
                    DocumentPickerConstants.selectedDocumentUri = editProfileFragment.requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                    Intent intent4 = new Intent("android.media.action.IMAGE_CAPTURE");
                    intent4.putExtra("output", DocumentPickerConstants.selectedDocumentUri);
                    // Several extra keys ask different camera apps for the front lens; apps that
                    // do not recognise a key ignore that extra.
                    intent4.putExtra("com.google.assistant.extra.USE_FRONT_CAMERA", true);
                    intent4.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
                    intent4.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
                    intent4.putExtra("android.intent.extras.CAMERA_FACING", 1);
                    intent4.putExtra("camerafacing", "front");
                    intent4.putExtra("previous_mode", "front");
                    intent4.putExtra("default_camera", "1");
                    intent4.putExtra("default_mode", "com.huawei.camera2.mode.photo.PhotoMode");
                    activityResultLauncher3.launch(intent4);
                } else if (intValue2 == 1) {
                    ActivityResultLauncher activityResultLauncher4 = editProfileFragment.resultPhotoChoice;
                    if (activityResultLauncher4 != null) {
                        activityResultLauncher4.launch(DocumentPickerConstants.openDocumentIntent);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("resultPhotoChoice");
                        throw null;
                    }

                } else {
                    KProperty[] kPropertyArr5 = EditProfileFragment.bindingProperties;
                }
                return unit;

            default:
                String str = (String) obj;
                KProperty[] kPropertyArr6 = EditProfileFragment.bindingProperties;
                // The string must be non-null but its content is not used; any value triggers the
                // fragment's profile update.
                Intrinsics.checkNotNullParameter(str, "it");
                editProfileFragment.sendProfileUpdate();
                return unit;
        }
    }
}
