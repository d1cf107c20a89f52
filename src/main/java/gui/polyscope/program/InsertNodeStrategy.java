package gui.polyscope.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.viewfacade.naming.NamingService;

import gui.program.EntityFactory;
import gui.program.services.ProgramReferenceService;
import gui.tools.LanguagePack;

import javax.inject.Inject;

/** Puts a node into the program tree relative to another node. */
public interface InsertNodeStrategy {

    /** @return false when the node may not stand there; the tree is then unchanged */
    boolean insert(AbstractProgramNode node, AbstractProgramNode pivot);

    /** Puts the node at the index below the parent. */
    boolean insertChild(AbstractProgramNode node, AbstractProgramNode parent, int index);

    /** A new node before the pivot (the Structure tab's "before selected"). */
    class BeforePlacementStrategy extends NodePlacement {
        @Inject
        public BeforePlacementStrategy(EntityFactory entityFactory, NamingService namingService, ProgramReferenceService referenceService) {
            super(entityFactory, namingService, referenceService, false);
        }

        @Override
        public String toString() {
            return LanguagePack.getTextResource().beforeSelected();
        }
    }

    /** A new node after the pivot (the Structure tab's "after selected"). */
    class AfterPlacementStrategy extends NodePlacement {
        @Inject
        public AfterPlacementStrategy(EntityFactory entityFactory, NamingService namingService, ProgramReferenceService referenceService) {
            super(entityFactory, namingService, referenceService, true);
        }

        /** Without naming and reference services, as while a program loads and registers them at the end. */
        public AfterPlacementStrategy(EntityFactory entityFactory) {
            this(entityFactory, null, null);
        }

        @Override
        public String toString() {
            return LanguagePack.getTextResource().afterSelected();
        }
    }

    /** Moves a node to just before the pivot. */
    class MoveBeforeInsertStrategy extends NodeMove {
        @Inject
        public MoveBeforeInsertStrategy() {
            super(false);
        }
    }

    /** Moves a node to just after the pivot. */
    class MoveAfterInsertStrategy extends NodeMove {
        @Inject
        public MoveAfterInsertStrategy() {
            super(true);
        }
    }
}
