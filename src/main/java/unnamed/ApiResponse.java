package unnamed;

/** A response of the in-house API: its body, null when it had none. */
public class ApiResponse {
    public Object body;
}
