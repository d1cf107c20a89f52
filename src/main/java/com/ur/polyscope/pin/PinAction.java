package com.ur.polyscope.pin;

/** What an input pin triggers when it goes high (freedrive, nothing ...). */
public interface PinAction {
}
