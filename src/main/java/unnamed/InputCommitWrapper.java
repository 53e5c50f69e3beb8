/*
 * Wraps an input connection so that each content commit goes to a handler first, and falls back to
 * the wrapped connection when the handler declines it.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class InputCommitWrapper extends InputConnectionWrapper {
    public final ContentCommitHandler handler;

    public InputCommitWrapper(InputConnection inputConnection, ContentCommitHandler handler) {
        super(inputConnection, false);
        this.handler = handler;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        InputContentInfoCompat contentInfo;
        // Below API 25 (N_MR1), or when no info is given, the handler gets null, yet the original
        // info is still passed to the fallback.
        if (inputContentInfo == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            contentInfo = null;
        } else {
            contentInfo = new InputContentInfoCompat(new ContentInfoHolder(inputContentInfo));
        }
        // A true result consumes the commit, while false passes it on unchanged.
        if (this.handler.commit(contentInfo, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
