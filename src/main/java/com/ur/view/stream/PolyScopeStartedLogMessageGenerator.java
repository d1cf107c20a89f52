package com.ur.view.stream;

import com.ur.log.logentry.robotmessage.RobotMessageProducer;
import com.ur.polyscope.version.VersionSite;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Made once the main window first shows: puts "Teach pendant started" with its version into the robot log. */
@Singleton
public class PolyScopeStartedLogMessageGenerator {

    @Inject
    PolyScopeStartedLogMessageGenerator(RobotMessageProducer producer, VersionSite versionSite) {
        producer.generateAndNotify("Teach pendant " + versionSite.getUrSoftwareVersion() + " started");
    }
}
