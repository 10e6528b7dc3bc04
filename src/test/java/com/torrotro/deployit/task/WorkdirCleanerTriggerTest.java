/*
 * Checks that WorkdirCleanerTrigger keeps work dirs through a step event, a FAILED event and a
 * disabled trigger, and deletes them on DONE.
 */
package com.torrotro.deployit.task;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torrotro.deployit.engine.spi.execution.StepExecutionStateEvent;
import com.torrotro.deployit.engine.spi.execution.TaskExecutionState;
import com.torrotro.deployit.engine.spi.execution.TaskExecutionStateEvent;
import com.torrotro.deployit.repository.WorkDir;

import java.io.File;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WorkdirCleanerTriggerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void finalStateDeletesWorkdirsPastOneThatFails() throws Exception {
        File dir = folder.newFolder("a");
        folder.newFile("a/file");
        File added = folder.newFolder();
        // The first WorkDir points at a missing path, so its deletion fails; the later dirs must
        // still be removed.
        WorkdirCleanerTrigger trigger = new WorkdirCleanerTrigger(List.of(new WorkDir(new File(dir, "missing")), new WorkDir(dir)));
        // Expects getWorkDirs to return a modifiable list even though List.of is immutable.
        trigger.getWorkDirs().add(new WorkDir(added));
        // A step event alone must not trigger cleanup.
        trigger.stepStateChanged(new StepExecutionStateEvent());
        // FAILED is not final per isFinal, so nothing should be deleted yet.
        trigger.taskStateChanged(new TaskExecutionStateEvent(() -> "t", TaskExecutionState.FAILED));
        assertTrue(dir.exists() && added.exists());
        trigger.taskStateChanged(new TaskExecutionStateEvent(() -> "t", TaskExecutionState.DONE));
        assertFalse(dir.exists() || added.exists());
    }

    @Test
    public void disabledTriggerKeepsWorkdirs() throws Exception {
        File dir = folder.newFolder();
        WorkdirCleanerTrigger trigger = new WorkdirCleanerTrigger(new WorkDir(dir));
        // Disabling before DONE is expected to suppress deletion.
        trigger.disable();
        trigger.taskStateChanged(new TaskExecutionStateEvent(() -> "t", TaskExecutionState.DONE));
        assertTrue(dir.exists());
    }
}
