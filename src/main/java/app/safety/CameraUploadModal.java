/*
 * Supplies the body of a modal with three stacked buttons labeled from su.photo.camera,
 * su.photo.file and common.cancel. Each button's click action is cached in the composer: a group
 * is opened with V, the stored value is read with L, a new action is built and saved with f0 when
 * a watched input changed or the slot still holds the K.l_2.a marker, and the group is closed with
 * q(false). The camera button uses PermissionRequestAction, the file button an ActionCallback and
 * the cancel button a ToggleAction, all built over the same cancel state.
 */
package app.safety;

import android.content.Context;
import app.map.ButtonStyle;
import app.map.ComponentsKt;
import app.map.ToggleAction;
import app.offer.ui.OfferUiUtils;

public final class CameraUploadModal implements n3.f_2 {
    public final boolean $allowUpload;
    public final K.a0_2 $cameraPermission;
    public final d.g_2 $cameraState;
    public final K.a0_2 $cancelState;
    public final Context $context;
    public final d.g_2 $filePermission;
    public final d.g_2 $filePermissionLauncher;
    public final K.a0_2 $uploadState;

    public CameraUploadModal(Context context, K.a0_2 mutableState, d.g_2 permissionLauncher, K.a0_2 mutableState2, d.g_2 permissionLauncher2, d.g_2 permissionLauncher3, boolean z, K.a0_2 mutableState3) {
        this.$context = context;
        this.$cameraPermission = mutableState;
        this.$cameraState = permissionLauncher;
        this.$uploadState = mutableState2;
        this.$filePermission = permissionLauncher2;
        this.$filePermissionLauncher = permissionLauncher3;
        this.$allowUpload = z;
        this.$cancelState = mutableState3;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        v.t_2 Modal = (v.t_2) obj;
        K.p_2 $composer = (K.p_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        o3.k_2.e(Modal, "$this$Modal");
        // Content is emitted unless the flag bits equal 16 and C() is true; in that case Q() is
        // called and nothing is built or cached.
        if ((iIntValue & 17) != 16 || !$composer.C()) {
            String strLocalizedString = OfferUiUtils.localizedString("su.photo.camera");
            $composer.V(1095782647);
            Context context = this.$context;
            // A change in the context, either camera value, the upload state or $filePermission
            // forces a new camera action; the bitwise OR evaluates every check instead of stopping
            // at the first true one.
            boolean zChangedInstance = $composer.i(context) | $composer.g(this.$cameraPermission) | $composer.i(this.$cameraState);
            K.a0_2 mutableState = this.$uploadState;
            boolean zChangedInstance2 = zChangedInstance | $composer.g(mutableState) | $composer.i(this.$filePermission);
            Object objRememberedValue = $composer.L();
            K.U_2 obj4 = K.l_2.a;
            final K.a0_2 mutableState2 = this.$cancelState;
            if (zChangedInstance2 || objRememberedValue == obj4) {
                d.g_2 permissionLauncher = this.$cameraState;
                Context context2 = this.$context;
                d.g_2 permissionLauncher2 = this.$filePermission;
                K.a0_2 mutableState3 = this.$cameraPermission;
                // The argument order maps launcher to $filePermission, state to $cancelState,
                // primary to $cameraState, secondary to $cameraPermission and source to
                // $uploadState. So the camera permission request goes through $filePermission, and
                // $cameraState is what reaches MapHelpers.launchCamera.
                objRememberedValue = new PermissionRequestAction(context2, permissionLauncher2, mutableState2, permissionLauncher, mutableState3, mutableState);
                $composer.f0(objRememberedValue);
            }
            $composer.q(false);
            ComponentsKt.ActionButton(strLocalizedString, (n3.a_2) objRememberedValue, null, ButtonStyle.PRIMARY, "camera", false, false, true, $composer, 12610560, 100);
            String strLocalizedString2 = OfferUiUtils.localizedString("su.photo.file");
            $composer.V(1095790521);
            d.g_2 permissionLauncher3 = this.$filePermissionLauncher;
            // The file action is rebuilt only when its launcher or the allow-upload flag changes.
            boolean zChangedInstance3 = $composer.i(permissionLauncher3) | $composer.h(this.$allowUpload);
            Object objRememberedValue2 = $composer.L();
            if (zChangedInstance3 || objRememberedValue2 == obj4) {
                objRememberedValue2 = new ActionCallback(permissionLauncher3, this.$allowUpload, mutableState2);
                $composer.f0(objRememberedValue2);
            }
            $composer.q(false);
            ComponentsKt.ActionButton(strLocalizedString2, (n3.a_2) objRememberedValue2, null, null, "upload", false, false, true, $composer, 12607488, 108);
            String strLocalizedString3 = OfferUiUtils.localizedString("common.cancel");
            $composer.V(1095797459);
            Object objRememberedValue3 = $composer.L();
            // With no watched inputs, the cancel action is built on first use and reused after
            // that.
            if (objRememberedValue3 == obj4) {
                objRememberedValue3 = new ToggleAction(mutableState2, 26);
                $composer.f0(objRememberedValue3);
            }
            $composer.q(false);
            ComponentsKt.ActionButton(strLocalizedString3, (n3.a_2) objRememberedValue3, null, ButtonStyle.GHOST, null, false, false, true, $composer, 12586032, 116);
        } else {
            $composer.Q();
        }
        return a3.z_2.a;
    }
}
