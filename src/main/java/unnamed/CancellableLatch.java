/*
 * Count-down latch whose cancel drains the remaining count, releasing threads blocked in await.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public class CancellableLatch extends CountDownLatch {
    public CancellableLatch(int count) {
        super(count);
    }

    public void cancel() {
        while (getCount() > 0) {
            countDown();
        }
    }
}
