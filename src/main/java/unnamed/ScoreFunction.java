package unnamed;

/** Scores an item (higher is better); used to pick the best decoder for a format. */
public interface ScoreFunction {
    int score(Object item);
}
