/*
 * Turns each script line into a reflective call on the one activity that setup produced. The first
 * tab-separated word and the count of the other words pick a public MainActivity method, and the
 * other words become its arguments. Output lines are marked '>' for the echoed call, '=' for a
 * returned value and '!' for the cause of a thrown exception.
 */
import com.elveza.bubble.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start: Android (here Robolectric) launches MainActivity, then this plays the Unity scripts'
 * part with the calls in the file named by -Dcalls, one a line: the U3D_ method's name, then its
 * arguments, tab-separated. Each return value or thrown exception is printed, and so is every log
 * line, among them the messages to SDKRoot and the stand-ins' reports. Then the activity is
 * destroyed.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        // Set before the activity is built, so log lines written during setup are printed as well.
        ShadowLog.stream = System.out;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (line.isBlank()) {
                continue;
            }
            String[] words = line.split("\t");
            // The argument count decides between overloads: a line U3D_Pay followed by four words
            // selects the four-parameter method.
            Method method = find(words[0], words.length - 1);
            Object[] args = new Object[words.length - 1];
            for (int i = 0; i < args.length; i++) {
                // Only int parameters are parsed, and a non-numeric word there makes parseInt
                // throw and ends the run; every other parameter receives the word as a String.
                boolean number = method.getParameterTypes()[i] == int.class;
                args[i] = number ? (Object) Integer.parseInt(words[i + 1]) : words[i + 1];
            }
            System.out.println("> " + line.replace('\t', ' '));
            try {
                Object result = method.invoke(controller.get(), args);
                if (method.getReturnType() != void.class) {
                    System.out.println("= " + result);
                }
            } catch (InvocationTargetException e) {
                System.out.println("! " + e.getCause());
            }
        }
        controller.destroy();
    }

    /**
     * Takes the first public method, inherited ones included, that has this name and parameter
     * count; the exception thrown when none matches is not caught in run and fails the test.
     */
    private static Method find(String name, int parameters) throws NoSuchMethodException {
        for (Method method : MainActivity.class.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == parameters) {
                return method;
            }
        }
        throw new NoSuchMethodException(name + " with " + parameters + " arguments");
    }
}
