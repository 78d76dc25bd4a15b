package unnamed;

/** Holds the last API response (null before one arrives). */
public final class ApiResponseHolder {
    public Object response;
}
