package com.ur.polyscope.viewfacade.lang;

/** Something whose setup may hold warnings or errors (the safety setup of the installation). */
public interface Errorable {

    enum Status {
        OK, WARNING, ERROR
    }

    Status getStatus();
}
