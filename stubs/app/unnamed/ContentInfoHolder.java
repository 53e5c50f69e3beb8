// Stand-in for the API 25 content info holder (androidx InputContentInfoCompatApi25Impl), as InputCommitWrapper builds it.
package unnamed;

import android.view.inputmethod.InputContentInfo;

public final class ContentInfoHolder {
    public ContentInfoHolder(InputContentInfo info) {
    }
}
