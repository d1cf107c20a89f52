package com.ur.view.impl;

import com.ur.view.ActionFactory;

import javax.inject.Singleton;

/** The one ActionFactory, bound under each of its interfaces. */
@Singleton
public class ActionFactoryImpl implements ActionFactory {
}
