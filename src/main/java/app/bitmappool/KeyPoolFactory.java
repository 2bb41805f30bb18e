/*
 * Pool of reusable keys whose type code picks which key class create builds when the queue is
 * empty.
 */
package app.bitmappool;

public final class KeyPoolFactory extends PoolingEventBus {
    public final int type;

    public KeyPoolFactory(int type) {
        // Mode 0 selects the bounded key queue in the base class.
        super(0);
        this.type = type;
    }

    @Override
    public final PoolKey create() {
        switch (this.type) {
            case 0:
                return new SizeConfigKey(this);
            case 1:
                return new ArrayKey(this);
            default:
                return new SizeKey(this);
        }
    }
}
