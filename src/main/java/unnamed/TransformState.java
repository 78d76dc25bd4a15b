package unnamed;

/**
 * The state of a bit-sliced block transform: the 64 state words that are written out as the
 * output block, and the intermediate words the mixing step keeps between calls.
 */
public final class TransformState {
    public int word0, word1, word2, word3, word4, word5, word6, word7;
    public int word8, word9, word10, word11, word12, word13, word14, word15;
    public int word16, word17, word18, word19, word20, word21, word22, word23;
    public int word24, word25, word26, word27, word28, word29, word30, word31;
    public int word32, word33, word34, word35, word36, word37, word38, word39;
    public int word40, word41, word42, word43, word44, word45, word46, word47;
    public int word48, word49, word50, word51, word52, word53, word54, word55;
    public int word56, word57, word58, word59, word60, word61, word62, word63;

    public int tmp0, tmp1, tmp2, tmp3, tmp4, tmp5, tmp6, tmp7;
    public int tmp8, tmp9, tmp10, tmp11, tmp12, tmp13, tmp14, tmp15;
    public int tmp16, tmp17, tmp18, tmp19, tmp20, tmp21, tmp22, tmp23;
}
