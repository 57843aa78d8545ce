package unnamed;

public final class r1a {
  public static void m(boolean condition, String message) {
    if (!condition) {
      throw new IllegalStateException(message);
    }
  }
}
