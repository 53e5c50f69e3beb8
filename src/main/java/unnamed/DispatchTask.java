package unnamed;

public final class DispatchTask implements Runnable {
    public final Object argument;
    public final byte value;
    public final DispatchOwner what;

    public DispatchTask(DispatchOwner dispatchOwner, int i, Object obj) {
        this.what = dispatchOwner;
        this.value = (byte) i;
        this.argument = obj;
    }

    @Override
    public final void run() {
        this.what.receiver.dispatch(this.value, this.argument);
    }
}
