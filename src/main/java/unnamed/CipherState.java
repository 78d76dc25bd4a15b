/*
 * Plain mutable int fields with no methods, so whoever holds an instance reads and overwrites them
 * directly; every word starts at zero.
 */
package unnamed;

/**
 * The state words of the bit-sliced block transform that TypedWrapper.process mixes in place,
 * named by their index.
 */
public final class CipherState {
    /**
     * The numbering has gaps (there is no s012, s030 or s043), so a word's name is its index
     * label, not its place in declaration order; each is a 32-bit int, so arithmetic on it wraps
     * on overflow.
     */
    public int s000, s001, s002, s003, s004, s005, s006, s007;
    public int s008, s009, s010, s011, s013, s014, s015, s016;
    public int s017, s018, s019, s020, s021, s022, s023, s024;
    public int s025, s026, s027, s028, s029, s031, s032, s033;
    public int s034, s035, s036, s037, s038, s039, s040, s041;
    public int s042, s044, s045, s047, s048, s049, s050, s052;
    public int s053, s054, s056, s057, s058, s059, s060, s061;
    public int s062, s063, s064, s065, s066, s067, s068, s069;
    public int s070, s071, s072, s073, s074, s075, s076, s077;
    public int s078, s079, s080, s081, s082, s084, s085, s086;
    public int s087, s088, s089, s091, s092, s093, s094, s095;
    public int s096, s097, s098, s099, s100, s101, s102, s103;
    public int s104, s105, s106, s107, s108, s110, s111, s112;
    public int s113, s114, s115, s116, s117, s118, s119, s120;
    public int s121, s122, s123, s124, s125, s126, s127, s128;
    public int s129, s130, s131, s132, s133, s134, s135, s136;
    public int s137, s138, s139, s140, s141, s142, s143, s144;
    public int s145, s146, s147, s149, s150, s151, s152, s153;
    public int s154, s155, s157, s158, s159, s160, s161, s162;
    public int s163, s164;
}
