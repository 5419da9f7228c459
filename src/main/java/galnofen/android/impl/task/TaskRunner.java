/*
 * Runs tasks on a cached thread pool while refusing a second task whose name is already running.
 */
package galnofen.android.impl.task;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import galnofen.android.impl.ExceptionManager;
import galnofen.android.impl.TaskException;
import galnofen.android.impl.util.Logger;

public class TaskRunner {
	private static final Logger LOGGER = new Logger(TaskRunner.class);
	private final ExecutorService executor = Executors.newCachedThreadPool();
	private final Set<String> running = Collections.synchronizedSet(new HashSet<String>());

	/**
	 * @throws TaskException when a task of that name is running
	 */
	public void run(final Task task) throws TaskException {
		// Set.add returns false for a name already present, so the check and the claim are one
		// atomic step on the synchronized set.
		if (!running.add(task.getName())) {
			throw ExceptionManager.newException(TaskException.class, task.getName() + " is running");
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					task.execute();
				} catch (Throwable e) {
					LOGGER.e("Task " + task.getName() + " failed", e);
				} finally {
					// Released in finally, so a task that throws does not block its name for good.
					running.remove(task.getName());
				}
			}
		});
	}
}
