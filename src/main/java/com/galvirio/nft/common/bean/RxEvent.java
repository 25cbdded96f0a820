/*
 * Pairs an int event code with an optional payload object. The constructor sets both through the
 * setters, and either can be replaced later.
 */
package com.galvirio.nft.common.bean;

public class RxEvent {

    private int eventName;
    public RxEvent(int eventName, Object object){
        setEventName(eventName);
        setObject(object);
    }

    private Object mObject;

    public int getEventName() {
        return eventName;
    }

    public Object getObject() {
        return mObject;
    }

    public void setEventName(int eventName) {
        this.eventName = eventName;
    }

    public void setObject(Object object) {
        this.mObject = object;
    }
}
