package com.ur.util.event;

/** A registration that dispose() ends; disposing twice is harmless. */
public interface Subscription {

    Subscription NULL = new Subscription() {
        @Override
        public void dispose() {
        }
    };

    void dispose();
}
