/*
 * Holds only mutable 64-bit words, with no methods or checks, so every rule about their values
 * lies with the classes that read and write them; a new instance starts with every word at zero.
 */
package unnamed;

/**
 * The bitsliced words that BitslicedBlockTransform and StateUpdater read and rewrite in place. Each
 * word carries 64 independent bit positions; the letter-named words are BitslicedBlockTransform's,
 * the x-numbered ones StateUpdater's.
 */
final class CipherState {
	/**
	 * Package-private and non-final, so any class in this package can overwrite these words
	 * between rounds, and a round reads whatever the previous call left in them.
	 */
	long A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, R, T, U, V, W, X, Y, Z, a, aA, aB, aC, aD, aE, aH,
	aI, aJ, aK, aL, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab, ac, ad, ae, af, ag,
	ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az, b, bA, bB, bC, bD, bE,
	bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd,
	be, bg, bh, bi, bj, bk, bl, bm, bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, c, cb, cc, cd, ce,
	cf, cg, ch, ci, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, w, x, z;

	/**
	 * Separate fields share no storage, so writing any of these words leaves every letter-named
	 * word as it was; like those words, each starts at zero on a new instance.
	 */
	long x0, x1, x2, x3, x4, x6, x7, x8, x9, x10, x11, x12, x13, x14, x15, x16, x17, x18, x19, x21, x22,
	x23, x24, x25, x26, x27, x29, x30, x31, x32, x33, x34, x35, x36, x37, x38, x39, x40, x41, x42,
	x43, x44, x45, x46, x47, x48, x50, x51, x52, x53, x54, x55, x56, x57, x58, x59, x60, x61, x62,
	x63, x64, x65, x66, x67, x68, x69, x70, x71, x72, x73, x74, x75, x76, x77, x78, x79, x80, x81,
	x82, x83, x85, x86, x87, x88, x89, x90, x91, x92, x93, x94, x95, x96, x97, x98, x99, x100, x101,
	x102, x103, x104, x105, x106, x107, x108, x109, x110, x111, x112, x113, x114, x115, x116, x117,
	x118, x119, x120, x121, x122, x124, x125, x126, x127, x128, x129, x130, x131, x132, x133, x134,
	x136, x137, x138, x139, x140, x141, x142, x143, x144, x145, x146, x147, x148, x149, x150, x151,
	x152, x153, x154, x155, x156, x157, x158, x159, x160, x161, x162, x163, x164, x165, x166, x167,
	x168, x169, x170, x171, x172, x173, x174, x175, x176, x177, x178, x179, x180, x181, x182, x183,
	x184, x185, x186, x187, x188;
}
