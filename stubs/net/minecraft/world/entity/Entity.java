// Stand-in for Minecraft 1.20.1 (see README): a thing in a world, with a position, motion, facing,
// a box from its type's size, persistent and synced data. A tick runs baseTick, then aiStep.
package net.minecraft.world.entity;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
	private static int lastId;
	private final int id = ++lastId;
	private final EntityType<?> type;
	private final Level level;
	protected final SynchedEntityData entityData = new SynchedEntityData();
	private final CompoundTag persistentData = new CompoundTag();
	private Vec3 position = Vec3.ZERO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot;
	private float xRot;
	public float yRotO;
	public float xRotO;
	private boolean onGround;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		defineSynchedData();
	}

	protected void defineSynchedData() {
	}

	public int getId() {
		return id;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public SynchedEntityData getEntityData() {
		return entityData;
	}

	public SynchedEntityData m_20088_() {
		return getEntityData();
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public void tick() {
		baseTick();
		aiStep();
	}

	public void baseTick() {
	}

	/**
	 * Moves by the motion onto the flat ground at y = 0. In the air gravity pulls and drag slows a
	 * little; on the ground the vertical motion stops and drag slows more.
	 */
	protected void aiStep() {
		Vec3 motion = deltaMovement;
		onGround = getY() + motion.y() <= 0;
		setPos(getX() + motion.x(), Math.max(0, getY() + motion.y()), getZ() + motion.z());
		double drag = onGround ? 0.546 : 0.91;
		deltaMovement = new Vec3(motion.x() * drag, onGround ? 0 : (motion.y() - 0.08) * 0.98, motion.z() * drag);
	}

	public boolean onGround() {
		return onGround;
	}

	public Vec3 position() {
		return position;
	}

	public double getX() {
		return position.x();
	}

	public double getY() {
		return position.y();
	}

	public double getZ() {
		return position.z();
	}

	public void setPos(double x, double y, double z) {
		position = new Vec3(x, y, z);
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	public AABB getBoundingBox() {
		double half = type.getWidth() / 2;
		return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + type.getHeight(), getZ() + half);
	}

	public float getBbWidth() {
		return type.getWidth();
	}

	public Vec3 getEyePosition(float partialTick) {
		return position.add(new Vec3(0, type.getHeight() * 0.85, 0));
	}

	public Vec3 getViewVector(float partialTick) {
		double pitch = Math.toRadians(xRot);
		double yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec3 getLookAngle() {
		return getViewVector(1);
	}

	public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 eyes = getEyePosition(1);
		double dx = target.x() - eyes.x();
		double dy = target.y() - eyes.y();
		double dz = target.z() - eyes.z();
		setXRot((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
		setYRot((float) Math.toDegrees(Math.atan2(dz, dx)) - 90);
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	/**
	 * Only living entities have a body and a head that turn apart.
	 */
	public void setYBodyRot(float yBodyRot) {
	}

	public void setYHeadRot(float yHeadRot) {
	}

	public float distanceTo(Entity other) {
		return (float) Math.sqrt(position.distanceToSqr(other.position));
	}

	public double distanceToSqr(Vec3 point) {
		return position.distanceToSqr(point);
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	/**
	 * Entities that are not alive take no damage.
	 */
	public boolean hurt(DamageSource source, float amount) {
		return false;
	}
}
