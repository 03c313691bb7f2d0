// Stand-in for androidx.activity.result.ActivityResultCaller: what activities and fragments
// offer to register a result contract before they start.
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;

public interface ActivityResultCaller {
    <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
                                                               ActivityResultCallback<O> callback);
}
