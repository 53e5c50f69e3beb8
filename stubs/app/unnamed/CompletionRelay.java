// Stand-in for a relay that passes completion on to its target.
package unnamed;

public class CompletionRelay {
    public CompletionTarget completion;
}
