/*
 * Thread named "GmsDynamite" that only waits on its own monitor, so it stays alive until
 * interrupted.
 */
package dynamite;

public final class DynamiteKeepAliveThread extends Thread {
    public DynamiteKeepAliveThread(ThreadGroup threadGroup) {
        super(threadGroup, "GmsDynamite");
    }

    // Parks at the lowest priority until the thread is interrupted.
    @Override
    public final void run() {
        android.os.Process.setThreadPriority(19);
        synchronized (this) {
            try {
                while (true) {
                    // wait releases the monitor; the loop waits again after any notify or spurious
                    // wakeup, so only an interrupt ends run.
                    wait();
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
