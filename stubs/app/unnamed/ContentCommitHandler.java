// Stand-in for the commit-content listener (androidx InputConnectionCompat.OnCommitContentListener), as InputCommitWrapper calls it.
package unnamed;

import android.os.Bundle;

public interface ContentCommitHandler {
    boolean commit(InputContentInfoCompat content, int flags, Bundle opts);
}
