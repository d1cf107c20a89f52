package gui.installation.services;

import com.ur.polyscope.tcp.TCPContributorInfoPersister;

/** No URCap contributes TCPs, so there is nothing to keep. */
class DummyTCPContributorInfoPersister implements TCPContributorInfoPersister {
}
