/*
 * Runs a list of migrations inside one DataStore update, then runs their clean-ups. getInitializer
 * wraps runMigrations as a suspend function that takes the store. Each migration sees the state
 * left by the one before it. Clean-ups start only after updateData returns, so they are skipped if
 * the update throws.
 */
package androidx.datastore

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore

/*
 * Helper for running all data migrations and their clean-ups.
 */
internal class DataMigrationInitializer<T> {
    companion object {
        fun <T> getInitializer(migrations: List<DataMigration<T>>): suspend (dataStore: DataStore<T>) -> Unit =
            { dataStore -> runMigrations(migrations, dataStore) }

        suspend fun <T> runMigrations(
            migrations: List<DataMigration<T>>,
            dataStore: DataStore<T>
        ) {
            val cleanUps: MutableList<suspend () -> Unit> = mutableListOf()

            dataStore.updateData { startingState ->
                migrations.fold(startingState) { state, migration ->
                    if (migration.shouldMigrate(state)) {
                        // Clean-ups are queued only for migrations that actually ran, in list
                        // order, and are held back until the migrated data has been stored.
                        cleanUps.add { migration.cleanUp() }
                        migration.migrate(state)
                    } else {
                        state
                    }
                }
            }

            var errors: Throwable? = null
            // Every clean-up runs even when an earlier one throws. The first failure is rethrown,
            // with any later ones attached as suppressed.
            cleanUps.forEach {
                try {
                    it.invoke()
                } catch (throwable: Throwable) {
                    if (errors == null) {
                        errors = throwable
                    } else {
                        errors?.addSuppressed(throwable)
                    }
                }
            }

            errors?.let { throw it }
        }
    }
}
