package gui.program.services;

import com.ur.reference.ReferenceServiceImpl;

import javax.inject.Singleton;

/** One instance serves both the program's ReferenceService and ProgramReferenceService. */
@Singleton
public class ProgramReferenceServiceImpl extends ReferenceServiceImpl implements ProgramReferenceService {
}
