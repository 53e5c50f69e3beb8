/*
 * Runnable that carries an owner, a one-byte code and an argument; when run, it hands the code and
 * argument to the owner's receiver dispatch.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final Object argument;
    public final byte what;
    public final DispatchOwner owner;

    public DispatchTask(DispatchOwner owner, int what, Object argument) {
        this.owner = owner;
        // Narrowed to a byte, so codes outside -128 to 127 wrap around; for example, 300 becomes
        // 44.
        this.what = (byte) what;
        this.argument = argument;
    }

    @Override
    public final void run() {
        this.owner.receiver.dispatch(this.what, this.argument);
    }
}
