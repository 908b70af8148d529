package app.graph;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * This interface defines how user data associated with
 * an item is stored, read and copied.
 */
public interface UserDataSerializer {
    /**
     * Writes the user data that is associated with the
     * {@link app.graph.Flags item} onto the stream.
     */
    public void storeUserData(Flags item, Object userData, ObjectOutputStream oos) throws IOException ; 

    /**
     * Reads and returns the user data from the stream that is
     * associated with the {@link app.graph.Flags item}.
     */
    public Object readUserData(Flags item, ObjectInputStream ois) throws IOException; 

    /**
     * Copies the userData of referenceObject for
     * the userTarget.
     */
    public Object copyUserData(Flags referenceObject, Object userData, Flags userTarget); 
}
