package unnamed;

/** One in-place round over a CipherState; the two buffers are handed through untouched. */
interface BlockTransform {
	void transformBlock(byte[] input, byte[] output);
}
