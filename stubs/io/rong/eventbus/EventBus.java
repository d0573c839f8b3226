// Stand-in for RongCloud's bundled event bus io.rong.eventbus.EventBus (not served by any registry
// here). It hands everything on to greenrobot's EventBus.getDefault(), so subscribers marked with
// org.greenrobot.eventbus.Subscribe receive what is posted here, and the app has one bus.
package io.rong.eventbus;

public class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }
}
