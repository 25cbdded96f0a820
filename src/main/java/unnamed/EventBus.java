package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The in-app event bus. toObservable(type) emits the sticky event of that type first, if one was
 * posted, then every later event of the type.
 */
public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public void postSticky(Object event) {
        stickyEvents.put(event.getClass(), event);
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        Observable<T> events = bus.ofType(eventType);
        Object sticky = stickyEvents.get(eventType);
        return sticky == null ? events : events.startWith(eventType.cast(sticky));
    }
}
