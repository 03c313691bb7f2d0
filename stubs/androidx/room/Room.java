// Stand-in for Room's runtime entry point: databaseBuilder finds the generated <Database>_Impl
// class by name and builds it on the android.database.sqlite open helper.
package androidx.room;

import android.content.Context;

public class Room {
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name."
                    + " If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        return new RoomDatabase.Builder<>(context, klass, name);
    }

    /** Loads the class that Room's compiler generated beside klass, named klass + "_Impl". */
    static <T> T getGeneratedImplementation(Class<T> klass) {
        final String fullPackage = klass.getPackage() == null ? "" : klass.getPackage().getName();
        final String postPackageName = fullPackage.isEmpty()
                ? klass.getCanonicalName()
                : klass.getCanonicalName().substring(fullPackage.length() + 1);
        final String implName = postPackageName.replace('.', '_') + "_Impl";
        final String fullClassName = fullPackage.isEmpty() ? implName : fullPackage + "." + implName;
        try {
            @SuppressWarnings("unchecked")
            final Class<T> aClass = (Class<T>) Class.forName(fullClassName, true, klass.getClassLoader());
            return aClass.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("cannot find implementation for " + klass.getCanonicalName()
                    + ". " + implName + " does not exist");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to create an instance of " + klass.getCanonicalName(), e);
        }
    }
}
