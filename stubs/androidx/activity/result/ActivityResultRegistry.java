// Stand-in for androidx.activity.result.ActivityResultRegistry: launches a contract's Intent with
// the host activity's startActivityForResult / startIntentSenderForResult / requestPermissions
// under a request code of its own, and hands the parsed result to the callback when it comes back.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.HashMap;
import java.util.Map;

/**
 * Concrete and bound to one Activity here; androidx's registry is abstract, registers contracts
 * under string keys and leaves launching to its subclass's onLaunch.
 */
public class ActivityResultRegistry {
    private static final int FIRST_CODE = 0xA000;

    private final Activity activity;
    private final Map<Integer, Pending<?>> pending = new HashMap<>();
    private int nextCode = FIRST_CODE;

    private static final class Pending<O> {
        final ActivityResultContract<?, O> contract;
        final ActivityResultCallback<O> callback;

        Pending(ActivityResultContract<?, O> contract, ActivityResultCallback<O> callback) {
            this.contract = contract;
            this.callback = callback;
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public <I, O> void launch(ActivityResultContract<I, O> contract, I input, ActivityResultCallback<O> callback) {
        ActivityResultContract.SynchronousResult<O> sync = contract.getSynchronousResult(activity, input);
        if (sync != null) {
            callback.onActivityResult(sync.getValue());
            return;
        }
        Intent intent = contract.createIntent(activity, input);
        // Codes count up from 0xA000 and wrap after 0xFFFF, where androidx picks a random code for
        // each registered key.
        int code = nextCode++;
        if (nextCode > 0xFFFF) nextCode = FIRST_CODE;
        pending.put(code, new Pending<>(contract, callback));
        String action = intent.getAction();
        if (ActivityResultContracts.RequestPermission.ACTION_REQUEST_PERMISSIONS.equals(action)) {
            activity.requestPermissions(
                    intent.getStringArrayExtra(ActivityResultContracts.RequestPermission.EXTRA_PERMISSIONS), code);
        } else if (ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST.equals(action)) {
            IntentSender sender = intent.getParcelableExtra(
                    ActivityResultContracts.StartIntentSenderForResult.EXTRA_INTENT_SENDER, IntentSender.class);
            Intent fillIn = intent.getParcelableExtra(
                    ActivityResultContracts.StartIntentSenderForResult.EXTRA_FILL_IN_INTENT, Intent.class);
            try {
                activity.startIntentSenderForResult(sender, code, fillIn,
                        intent.getIntExtra(ActivityResultContracts.StartIntentSenderForResult.EXTRA_FLAGS_MASK, 0),
                        intent.getIntExtra(ActivityResultContracts.StartIntentSenderForResult.EXTRA_FLAGS_VALUES, 0), 0);
            } catch (IntentSender.SendIntentException e) {
                dispatchResult(code, Activity.RESULT_CANCELED,
                        new Intent(ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST)
                                .putExtra(ActivityResultContracts.StartIntentSenderForResult.EXTRA_SEND_INTENT_EXCEPTION, e));
            }
        } else {
            activity.startActivityForResult(intent, code);
        }
    }

    /** Delivers an activity result; false when the request code is not one of this registry's. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Pending<?> p = pending.remove(requestCode);
        if (p == null) return false;
        p.deliver(resultCode, data);
        return true;
    }

    /** Delivers a permission answer as the contract's result Intent. */
    public boolean dispatchPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // androidx's registry has no such method; its ComponentActivity builds this same Intent
        // and calls dispatchResult itself.
        if (!pending.containsKey(requestCode)) return false;
        Intent data = new Intent()
                .putExtra(ActivityResultContracts.RequestPermission.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityResultContracts.RequestPermission.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        return dispatchResult(requestCode, Activity.RESULT_OK, data);
    }
}
